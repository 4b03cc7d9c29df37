/*
 * A broadcast receiver that, for any intent it receives, ignores the intent's contents and calls
 * updateVisibility on the owning Initializer.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NetworkReceiver extends BroadcastReceiver {
    final Initializer owner;

    NetworkReceiver(Initializer detective) {
        this.owner = detective;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.owner.updateVisibility();
    }
}
