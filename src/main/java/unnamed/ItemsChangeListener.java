/*
 * Reacts to a new item list. It updates two flags on the settings holder through its access
 * methods and builds one change object from the items. It then delivers that change to each
 * pending listener in list order and finally clears the pending list.
 */
package unnamed;

import java.util.List;

final class ItemsChangeListener extends ItemsCallback {
    final SettingsHolder settingsHolder;

    @Override
    public final void onItemsChanged(List<SettingItem> items) {
        SettingsHolder.access$100(settingsHolder, false);
        SettingsHolder.access$200(settingsHolder, true);
        SettingsChange changes = SettingsHolder.access$300(settingsHolder, items);
        List pending = SettingsHolder.getPending().listeners;
        // Size is read once, so entries appended during delivery are not called in this pass.
        int size = pending.size();
        for (int i = 0; i < size; i++) {
            ((SettingsChangeListener) pending.get(i)).onChange(changes);
        }
        SettingsHolder.getPending().listeners.clear();
    }

    ItemsChangeListener(SettingsHolder settingsHolder, SettingsMarker owner) {
        super();
        this.settingsHolder = settingsHolder;
    }
}
