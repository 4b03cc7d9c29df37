/*
 * Binder interface for a callback that receives AppEvent objects through onAdEvent.
 */
package unnamed;

import android.os.IInterface;

public interface AdEventListener3 extends IInterface {
  void onAdEvent(AppEvent appEvent);
}
