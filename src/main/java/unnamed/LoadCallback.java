/*
 * Receives a load's outcome: either the result or the exception.
 */
package unnamed;

public interface LoadCallback {
    void onResult(LoadResult result);

    void onFailure(Exception exception);

}
