/*
 * Callback contract, IPC-capable through IInterface, for lifecycle events (prepare, start, pause,
 * resume, stop, finish), error codes and purchase info.
 */
package unnamed;

import android.os.IInterface;

public interface ContentListener extends IInterface {
    void onFinish();
    void onError(int code);
    void setCallback(PurchaseInfo purchaseInfo);
    void onPause();
    void onPrepare();
    void onResume();
    void onStart();
    void onStop();
}
