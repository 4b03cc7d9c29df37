/*
 * Forwards every broadcast it receives to its host, ignoring both the context and the intent's
 * contents.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ActionReceiver extends BroadcastReceiver
{
    final ReceiverHost owner;
    
    ActionReceiver(final ReceiverHost host) {
        super();
        this.owner = host;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Always passes the fixed value 3, whatever the intent carries.
        ReceiverHost.access$000(this.owner, 3);
    }
}
