/*
 * Forwards URLs to a ThreadPool sink, wrapping each submit call in a task handed to the executor.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class AsyncDispatcher {
    private final Executor executor;
    private final ThreadPool sink;

    /**
     * Schedules one task per URL in list order; an empty list schedules nothing.
     */
    public final void dispatchAll(List<String> list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String url = (String) iterator.next();
            this.dispatch(url);
        }
    }

    public final void dispatch(String url) {
        executor.execute(() -> sink.submit(url));
    }

    public AsyncDispatcher(Executor executor,
                           ThreadPool pool) {
        this.executor = executor;
        this.sink = pool;
    }
}
