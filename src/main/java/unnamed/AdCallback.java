/*
 * Declares one callback method, onCompleted, that is handed an AdResult.
 */
package unnamed;

public interface AdCallback {
    void onCompleted(AdResult result);
}
