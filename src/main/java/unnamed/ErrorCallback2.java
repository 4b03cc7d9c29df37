/*
 * Single-method callback that receives the Throwable when an operation fails.
 */
package unnamed;

public interface ErrorCallback2 {
    void onError(Throwable error);
}
