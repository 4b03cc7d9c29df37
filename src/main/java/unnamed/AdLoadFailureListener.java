/*
 * Single-method callback that is handed an AdError3 value through onEvent.
 */
package unnamed;

public interface AdLoadFailureListener {

    void onEvent(AdError3 error);
}
