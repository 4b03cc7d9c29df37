package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

/**
 * Manages the connection to the cache service.
 */
public final class CacheServiceManager {

  /** Disconnects from the cache service when run. */
  private final Runnable disconnectTask = new DisconnectRunnable(this);

  final Object lock = new Object();

  @GuardedBy("lock") private Context appContext; // Null until #init() is called.
  @GuardedBy("lock") CacheServiceProxy service;
  @GuardedBy("lock") CacheServiceConnection connection;

  /** Disconnects if connected or connecting, then drops the connection and the service. */
  static void disconnect(CacheServiceManager manager) {
    // The connection and service are cleared together under the lock, so query methods never see
    // one without the other.
    synchronized (manager.lock) {
      ServiceClient client = manager.connection;
      if (client == null) {
        return;
      }
      // Only calls disconnect while the client is connected or connecting; otherwise the
      // references are simply dropped.
      if (client.isConnected() || manager.connection.isConnecting()) {
        manager.connection.disconnect();
      }
      manager.connection = null;
      manager.service = null;
      Binder.flushPendingCommands();
    }
  }

  /**
   * Performs initialization. Caches the application context and, depending on the
   * configuration flags, binds to the service right away or once initialization is done.
   *
   * @param context The application context.
   */
  public void init(Context context) {
    // A null context is ignored silently, and init can still be called later.
    if (context == null) {
      return;
    }

    synchronized (lock) {
      // Only the first successful call has effect; later calls return at once.
      if (appContext != null) {
        return;
      }
      appContext = context.getApplicationContext();
      // bindOnInit takes precedence; the init listener is added only when binding does not happen
      // right away.
      if (FlagRegistry.getInstance().getValue(ConfigFlags.bindOnInit).booleanValue()) {
        bindService(); // 绑定服务
      } else if (FlagRegistry.getInstance().getValue(ConfigFlags.awaitInitialization).booleanValue()) {
        CrashReporter.getEvents().addListener(new InitListener(this));
      }
    }
  }

  /** Creates a new connection to the cache service. */
  protected final synchronized CacheServiceConnection createConnection(
      ServiceClient.ConnectedListener connectedListener, ServiceClient.FailureListener failureListener) {
    return new CacheServiceConnection(
        appContext, CrashReporter.getInstance().getExecutor(), connectedListener, failureListener);
  }

  /**
   * Bind to the cache service if necessary. No-op if there's already a connection.
   */
  final void bindService() {
    synchronized (lock) {
      // Does nothing before init, or while a connection already exists, so there is at most one
      // connection at a time.
      if (appContext != null && connection == null) {
        ServiceClient.ConnectedListener connectedListener = new ConnectSuccessListener(this);
        ServiceClient.FailureListener failureListener = new ConnectFailureListener(this);
        connection = createConnection(connectedListener, failureListener);
        connection.connect();
      }
    }
  }

  /**
   * Binds to the service if needed and schedules a disconnect after the configured delay.
   */
  public final void scheduleRefresh() {
    if (!FlagRegistry.getInstance().getValue(ConfigFlags.scheduleRefreshEnabled).booleanValue()) {
      return;
    }

    synchronized (lock) {
      // Each refresh cancels the pending disconnect and posts it again, so the service stays bound
      // until refreshDelayMs after the last call.
      bindService(); // 绑定服务

      Handler handler = InitializationManager.handler;
      handler.removeCallbacks(disconnectTask); // 移除disconnectTask
      handler.postDelayed(
          disconnectTask, FlagRegistry.getInstance().getValue(ConfigFlags.refreshDelayMs).longValue());
    }
  }

  /**
   * Queries the cache service for an ad.
   *
   * @param request A cache request to query the service.
   * @return The service's response, or an empty response if the service is unavailable.
   */
  public final CacheResponse queryCache(CacheRequest request) {
    synchronized (lock) {
      // With no bound service, callers get an empty response instead of an error.
      if (service == null) {
        return new CacheResponse();
      }

      try {
        // The extended call is used only when the connection reports support for it.
        if (connection.supportsExtendedApi()) {
          return service.loadAd(request);
        }
        return service.getCachedAd(request);
      } catch (RemoteException e) {
        Logger2.warn("Unable to call into cache service.", e);
        return new CacheResponse();
      }
    }
  }

  /**
   * Sends a request to the cache service.
   *
   * @param request A cache request to query the service.
   * @return The value reported by the service, or -2 if it is unavailable.
   */
  public final long queryCacheCount(CacheRequest request) {
    synchronized (lock) {
      if (service == null) {
        // A return of -2 means there is no service, no extended API, or the remote call failed.
        return -2L;
      }

      try {
        if (connection.supportsExtendedApi()) {
          return service.getAdTimestamp(request);
        }
      } catch (RemoteException e) {
        Logger2.warn("Unable to call into cache service.", e);
      }
      return -2L;
    }
  }

  /** Drops the current connection; always returns {@code null}. */
  static CacheServiceConnection clearConnection(CacheServiceManager manager, CacheServiceConnection unused) {
    // This is not synchronized, so callers must already hold the lock.
    manager.connection = null;
    return null;
  }

}
