/*
 * Callable that gives one value to the listener behind each pending result, in list order, and
 * then returns that value. Each entry's get result is cast to ResultListener, and null results are
 * skipped. Interruption or execution errors from get propagate to the caller and stop the loop.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

final class ListenerNotifier implements Callable {
    private final List listenerResults;
    private final Object value;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        List results = listenerResults;
        Object result = value;
        for (PendingResult pending : (List<PendingResult>) results) {
            ResultListener listener = (ResultListener) pending.get();
            if (listener != null) {
                listener.onResult(result);
            }
        }
        return result;
    }

    ListenerNotifier(List listenerResults, Object value) {
        this.listenerResults = listenerResults;
        this.value = value;
    }
}
