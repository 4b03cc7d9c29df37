/*
 * Keeps one current loader task and owns a single-thread executor. startLoading requires the
 * calling thread to have a Looper, which the new task is built with, and returns its start time
 * from the elapsed-realtime clock. maybeThrowError first rethrows a stored fatal error, then lets
 * the current task rethrow its own; either one leaves unchecked. release cancels any current task,
 * runs the given action on the executor's thread, then shuts the executor down.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public final class MediaLoader {
    LoaderTask<? extends LoadableWork> currentTask;
    IOException fatalError;
    final ExecutorService downloadExecutorService = ThreadUtil.newSingleThreadExecutor("Loader:ExtractorMediaPeriod");

    public MediaLoader(String name) {}

    public final void maybeThrowError(int retryCount) {
        try {
            IOException error = fatalError;
            if (error != null) {
                throw error;
            }
            LoaderTask<? extends LoadableWork> task = currentTask;
            if (task != null) {
                task.maybeThrowError(task.defaultMinRetryCount);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final <T extends LoadableWork> long startLoading(T loadable, LoaderCallback<T> callback, int defaultMinRetryCount) {
        Looper looper = Looper.myLooper();
        StateChecks.checkState(looper != null);
        long startTimeMs = SystemClock.elapsedRealtime();
        new LoaderTask<>(this, looper, loadable, callback, defaultMinRetryCount, startTimeMs).start(0L);
        return startTimeMs;
    }

    public final void cancelLoading() {
        // Requires an active task; with none, currentTask is null and this throws
        // NullPointerException.
        currentTask.cancel(false);
    }

    public final void release(Runnable postLoadAction) {
        LoaderTask<? extends LoadableWork> task = currentTask;
        if (task != null) {
            task.cancel(true);
        }
        // The action is queued before shutdown, and shutdown still lets already-queued work,
        // including this action, run.
        downloadExecutorService.execute(postLoadAction);
        downloadExecutorService.shutdown();
    }

    public final boolean isLoading() {
        return currentTask != null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
