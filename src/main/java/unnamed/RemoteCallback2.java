/*
 * Binder interface for remote callbacks: a start signal, text messages and ad results.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback2 extends IInterface {
   void onMessage(String message);

   void onStarted();

   void onResult(AdInfo info);
}
