/*
 * Remote callback interface with one no-argument action that may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ActionCallback3 extends IInterface {
    void onAction() throws RemoteException;
}
