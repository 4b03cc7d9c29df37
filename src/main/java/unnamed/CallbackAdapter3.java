/*
 * Registers a held service handle with a RemoteService passed in as the context, and returns a
 * fresh future that is handed to the registration callback.
 */
package unnamed;

import android.os.RemoteException;

final class CallbackAdapter3 implements AsyncFunction {
  final ServiceHandle service;

  @Override
  public final ListenableFuture apply(Object localContext) throws RemoteException {
    // The input must be a RemoteService, or the cast throws ClassCastException.
    RemoteService remoteService = (RemoteService) localContext;
    ResultFuture future = new ResultFuture<>();
    remoteService.register(service, new ServiceCallback(this, future));
    return future;
  }

  CallbackAdapter3(RemoteHttpAssetCache owner, ServiceHandle service) {
    this.service = service;
  }
}
