/*
 * Collects per-request connection results and completes a pending callback once the expected count
 * has arrived. The callback gets the messages map if all requests succeeded, and otherwise a
 * ConnectionFailureException built over the results map.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class TaskResults {
    private JsonMap<AdRequest3<?>, ConnectionStatus> results;
    private JsonMap<AdRequest3<?>, String> messages;
    private PendingTask<Map<AdRequest3<?>, String>> resultCallback;
    private boolean hasFailure;
    private int pendingCount;

    public final Set<AdRequest3<?>> getRequestKeys() {
        return results.keySet();
    }

    public final void putResult(AdRequest3<?> apiKey, ConnectionStatus result, String detail) {
        results.put(apiKey, result);
        messages.put(apiKey, detail);
        pendingCount--;
        if (!result.isSuccess()) {
            hasFailure = true;
        }
        // Example: pendingCount starts at 2 and one success leaves 1; a failure then sets
        // hasFailure and reaches 0, so the callback receives the exception rather than the
        // messages.
        if (pendingCount == 0) {
            if (hasFailure) {
                resultCallback.setException(new ConnectionFailureException(this.results));
            } else {
                resultCallback.setResult(this.messages);
            }
        }
    }
}
