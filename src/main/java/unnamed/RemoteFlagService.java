/*
 * Binder interface exposing an id and an enabled flag that can be read and set remotely.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteFlagService extends IInterface {
  String getId() throws RemoteException;

  boolean isEnabled() throws RemoteException;

  boolean setEnabled(boolean enabled) throws RemoteException;
}
