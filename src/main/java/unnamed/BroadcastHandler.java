/*
 * A broadcast receiver that, for any broadcast, asks its owning NetworkTypeObserver to update the
 * network type on that observer's handler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

final class BroadcastHandler extends BroadcastReceiver {
  final NetworkTypeObserver owner;

  @Override
  public final void onReceive(Context context, Intent intent) {
    Handler handler = this.owner.handler;
    NetworkTypeObserver observer = this.owner;
    // Posting moves the update off onReceive and onto the handler's thread.
    handler.post(() -> {
      observer.updateNetworkType();
    });
  }

  BroadcastHandler(NetworkTypeObserver obj, ReceiverToken token) {
    super();
    this.owner = obj;
  }
}
