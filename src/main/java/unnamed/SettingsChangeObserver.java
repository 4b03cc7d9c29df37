package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** Invalidates cached flag values when the observed content changes. */
final class SettingsChangeObserver extends ContentObserver {

  SettingsChangeObserver(SettingsOwner settingsOwner, Handler handler) {
    // A null handler means onChange runs on the thread that sends the notification.
    super(null);
  }

  @Override
  public final void onChange(boolean selfChange) {
    FlagValue.invalidate();
  }
}
