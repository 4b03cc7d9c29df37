/*
 * Callback that receives a downloaded byte count and a completion signal.
 */
package unnamed;

public interface ProgressListener {

    void onProgress(long downloadedBytes);

    void onComplete();
}
