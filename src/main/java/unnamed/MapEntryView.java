/*
 * Presents one key of a ListBacking as a Map.Entry. Value reads and writes go to the owner's
 * delegate map when one exists. Otherwise they go to the owner's own storage, at a cached position
 * that is re-resolved when it goes stale.
 */
package unnamed;

import java.util.Map;

final class MapEntryView extends BaseMapEntry {
    final ListBacking owner;
    private final Object key;
    private int index;

    MapEntryView(ListBacking owner, int index) {
        this.owner = owner;
        this.key = ListBacking.access$200(owner, index);
        this.index = index;
    }

    /**
     * The cached index is kept only while it is in range and the key read at that position still
     * equals this entry's key. Otherwise indexOf searches again and gives -1 if the key is gone.
     */
    private final void refreshIndex() {
        if (this.index == -1 || this.index >= this.owner.size() || !Equality.equal(this.key, ListBacking.access$200(this.owner, this.index))) {
            this.index = this.owner.indexOf(this.key);
        }

    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.owner.getDelegate();
        Object value;
        if (delegate != null) {
            value = delegate.get(this.key);
        } else {
            this.refreshIndex();
            int current = this.index;
            value = current == -1 ? null : ListBacking.access$300(this.owner, current);
        }

        return value;
    }

    @Override
    public final Object setValue(Object newValue) {
        Map delegate = this.owner.getDelegate();
        Object oldValue;
        if (delegate != null) {
            oldValue = delegate.put(this.key, newValue);
        } else {
            this.refreshIndex();
            int current = this.index;
            // If the key was removed, setValue adds it back through put and reports no previous
            // value.
            if (current == -1) {
                this.owner.put(this.key, newValue);
                oldValue = null;
            } else {
                oldValue = ListBacking.access$300(this.owner, current);
                ListBacking.access$100(this.owner, this.index, newValue);
            }
        }

        return oldValue;
    }
}
