/*
 * Android IInterface callback carrying a start event and an integer error code.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteListener extends IInterface {
  void onError(int error);

  void onStart();
}
