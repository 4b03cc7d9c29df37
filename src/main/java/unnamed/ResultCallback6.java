/*
 * Callback that receives a single CallResult through onResult.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(CallResult result);
}
