/*
 * Passes the payload of a loaded result object on to the target client callback.
 */
package unnamed;

import android.os.RemoteException;

/** Forwards the payload of a load result to a {@link ClientCallback}. */
final class ResultCallback11
    implements MediationLoadCallback<MediatedAd, Object> {

  final ClientCallback target;

  final AdEventListener6 handler;

  ResultCallback11(
      RtbAdapterImpl adapter,
      ClientCallback target,
      AdEventListener6 handler) {
    this.target = target;
    this.handler = handler;
  }

  @Override
  public final void onLoaded(LoadError error) {
    try {
      target.onPayload(error.getPayload());
    } catch (RemoteException e) {
      // A RemoteException is logged and swallowed, so onLoaded does not throw it to its caller.
      Logger2.error("", e);
    }
  }
}
