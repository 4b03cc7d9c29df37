/*
 * Callback contract for five lifecycle stages, plus an event carrying purchase info, a type and an
 * error message.
 */
package unnamed;

public interface LifecycleListener4 {

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onDestroy();

    void onEvent(PurchaseInfo purchaseInfo, String type, String errorMassage);

}
