/*
 * Forwards every content-change notification, whatever its self-change flag, to the owning
 * monitor's onContentChanged method.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

final class ContentChangeObserver extends ContentObserver {

    final ContentMonitor callback;

    ContentChangeObserver(ContentMonitor owner, Handler handler) {
        super(null);

        this.callback = owner;
    }

    @Override
    public final void onChange(boolean z) {
        this.callback.onContentChanged();
    }
}
