/*
 * Binder callback interface that delivers a status, an error code or data.
 */
package unnamed;

import android.os.IInterface;

public interface PayloadCallback extends IInterface {

  void onStatus(AdError3 data);

  void onError(int errorcode);

  void onData(ServiceInterface data);
}
