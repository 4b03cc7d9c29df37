/*
 * Binds to a service chosen either by component name or by package and action, and tracks progress
 * in two fields: bound is true from a successful bindService until the service connects, and
 * binder is set while connected. Connect, disconnect, setReason and both state queries must run on
 * the thread of the constructor's looper. The ServiceConnection callbacks post their updates to
 * that same handler, so the state fields change on one thread only.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/** {@link ApiClient.Connection} that binds to a service directly instead of through GMS. */
public final class NonGmsServiceBrokerClient implements ApiClient.Connection, ServiceConnection {
  private static final String TAG = NonGmsServiceBrokerClient.class.getSimpleName();

  private Context context;
  private Handler handler;

  private ComponentName componentName;
  private String packageName;
  private String action;
  private ConnectionCallbacks connectionCallbacks;
  private OnConnectionFailedListener connectionFailedListener;
  private boolean bound;

  private IBinder binder;
  private String sessionId;
  private String reason;

  public NonGmsServiceBrokerClient(
      Context context,
      Looper looper,
      String packageName,
      String action,
      ComponentName componentName,
      ConnectionCallbacks connectionCallbacks,
      OnConnectionFailedListener connectionFailedListener) {
    this.context = context;
    this.handler = new Handler(looper);
    this.packageName = packageName;
    this.action = action;
    this.componentName = componentName;
    this.connectionCallbacks = connectionCallbacks;
    this.connectionFailedListener = connectionFailedListener;
  }

  /**
   * Throws IllegalStateException on any thread other than the looper's, which keeps reads and
   * writes of bound and binder on one thread.
   */
  private void checkRunningOnHandlerThread() {
    if (Thread.currentThread() != handler.getLooper().getThread()) {
      throw new IllegalStateException(
          "This method should only run on the NonGmsServiceBrokerClient's handler thread.");
    }
  }

  private void log(String message) {
    String.valueOf(binder);
    message.length();
  }

  @Override
  public Set<Scope> getRequiredScopes() {
    return Collections.emptySet();
  }

  @Override
  public void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes) {
    // Empty on purpose.
  }

  @Override
  public boolean requiresAccount() {
    return false;
  }

  @Override
  public boolean requiresSignIn() {
    return false;
  }

  @Override
  public boolean isConnecting() {
    checkRunningOnHandlerThread();

    // True only while a bind has succeeded but the service has not yet connected.
    return bound;
  }

  @Override
  public void setReason(@RecentlyNonNull String reason) {
    this.checkRunningOnHandlerThread();
    // Keeps the reason readable through getReason after the disconnect it triggers.
    this.reason = reason;
    this.disconnect();
  }

  @Override
  @RecentlyNonNull
  public String getEndpointPackageName() {
    // An explicit package name wins; without it the component name must be set, or checkNotNull
    // fails.
    if (packageName != null) {
      return packageName;
    }

    Preconditions2.checkNotNull(this.componentName);
    return this.componentName.getPackageName();
  }

  @Override
  @RecentlyNullable
  public String getReason() {
    return this.reason;
  }

  @Override
  public void disconnect() {
    this.checkRunningOnHandlerThread();
    this.log("Disconnect called.");
    try {
      // unbindService throws IllegalArgumentException for a connection that was never bound;
      // ignoring it lets disconnect run in any state.
      this.context.unbindService(this);
    } catch (IllegalArgumentException e) {
      // Ignore errors in unbinding the service.
    }

    this.bound = false;
    this.binder = null;
  }

  @Override
  public void connect(@RecentlyNonNull BaseClient.ProgressCallbacks callbacks) {
    this.checkRunningOnHandlerThread();
    this.log("Connect started.");
    // Connecting while already connected first tears the old binding down through setReason; an
    // exception from that is ignored so the new bind still happens.
    if (isConnected()) {
      try {
        this.setReason("connect() called when already connected");
      } catch (Exception warnOnly) {
      }
    }

    try {
      Intent intent = new Intent();
      // A component name targets one service exactly; without one, the intent is resolved from
      // package and action.
      if (this.componentName != null) {
        intent.setComponent(this.componentName);
      } else {
        intent.setPackage(this.packageName).setAction(this.action);
      }

      this.bound = this.context.bindService(intent, this, BindFlags.get());
      // A failed bind produces no connection callback, so binder is cleared here.
      if (!bound) this.binder = null;
    } catch (SecurityException e) {
      this.bound = false;
      this.binder = null;
      throw e;
    }

    // A failed bind is reported at once with result code 16; a successful one is reported later
    // through onServiceConnected.
    if (!bound && this.binder == null) {
      this.connectionFailedListener.onConnectionFailed(new ConnectionResult(16));
    }

    this.log("Finished connect.");
  }

  @Override
  public boolean isConnected() {
    this.checkRunningOnHandlerThread();

    return this.binder != null;
  }

  @Override
  public int getMinApkVersion() {
    return 0;
  }

  @Override
  public void onServiceConnected(
      @RecentlyNonNull ComponentName name,
      @RecentlyNonNull IBinder service) {
    // Posted so the change happens on the handler thread; bound is cleared because the pending
    // bind is complete.
    handler.post(
        () -> {
          bound = false;
          binder = service;
          log("Connected.");
          connectionCallbacks.onConnected(new Bundle());
        });
  }

  @Override
  public void onServiceDisconnected(@RecentlyNonNull ComponentName name) {
    // Clears the binder and reports suspension with cause 1; the binding itself is left in place.
    handler.post(
        () -> {
          bound = false;
          binder = null;
          log("Disconnected.");
          connectionCallbacks.onConnectionSuspended(1);
        });
  }

  @Override
  public void setAvailabilityCallback(
      @RecentlyNonNull BaseClient.AvailabilityCallback availabilityCallback) {
    // Empty on purpose.
  }

  @Override
  @RecentlyNonNull
  public Feature[] getRequiredFeatures() {
    return new Feature[0];
  }

  /** Sets the session id associated with this client. */
  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }
}
