/*
 * fail runs the stored callback only while the owner's listener is set; a RemoteException is
 * logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;

final class RemoteCallTask2 extends DeprecatedStub {
  final RemoteCallOwner owner;
  final ActionCallback3 callback;

  @Override
  public final void fail() {
    if (owner.listener == null) return;
    try {
      callback.onAction();
    } catch (RemoteException e) {
      AdLogger.error("#007 Could not call remote method.", e);
    }
  }

  RemoteCallTask2(RemoteCallOwner remoteUtils, ActionCallback3 remoteCall) {
    this.owner = remoteUtils;
    this.callback = remoteCall;
  }
}
