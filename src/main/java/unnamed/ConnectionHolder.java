/*
 * Holds at most one cache service client and shares it under one lock. connect builds the result
 * future and its callbacks, then creates and starts a new client. disconnect tears the client down
 * and clears it.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import java.util.concurrent.Future;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionHolder {

  private final Context context;

  @GuardedBy("lock") CacheServiceClient session;

  @GuardedBy("lock") boolean hasConnected;

  final Object lock = new Object();

  /** Disconnects and drops the current session, if there is one. */
  static void disconnect(ConnectionHolder holder) {
    // Holding the lock means a connect running in parallel cannot swap the session while it is
    // being disconnected.
    synchronized (holder.lock) {
      CacheServiceClient client = holder.session;
      if (client == null) {
        return;
      }
      client.disconnect();
      holder.session = null;
      // Flushes pending Binder commands so the disconnect reaches the driver at once and does not
      // wait for the next call.
      Binder.flushPendingCommands();
    }
  }

  final Future<CacheResult> connect(CacheRequest request) {
    CacheResultFuture resultCallback = new CacheResultFuture(this);
    ConnectedCallback connectedCallback = new ConnectedCallback(this, request, resultCallback);
    ConnectionFailedCallback errorCallback = new ConnectionFailedCallback(this, resultCallback);

    // The session is set under the lock, so a later disconnect finds this client.
    synchronized (lock) {
      session = new CacheServiceClient(context, AppServices.getLooperSource().getLooper(), connectedCallback, errorCallback);
      session.connect();
      return resultCallback;
    }
  }

  ConnectionHolder(Context context) {
    this.context = context;
  }

  /** Marks the holder as connected; the flag is always set to true. */
  static boolean setConnected(ConnectionHolder holder, boolean connected) {
    holder.hasConnected = true;
    return true;
  }
}
