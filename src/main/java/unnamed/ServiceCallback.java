/*
 * Binder interface that receives an AdError3 event and a completion signal.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
  void onEvent(AdError3 error);

  void onComplete();
}
