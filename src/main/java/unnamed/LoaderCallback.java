package unnamed;

import java.io.IOException;

/**
 * Callback that reports how a load of a Loadable2 ended, whether canceled, completed or failed,
 * with elapsed time and duration. onLoadError returns an int result to its caller.
 */
public interface LoaderCallback<T extends Loadable2> {
    void onLoadCanceled(T loadable, long elapsedMs, long durationMs, boolean released);

    void onLoadCompleted(T loadable, long elapsedMs, long durationMs);

    int onLoadError(T loadable, long elapsedMs, long durationMs, IOException error);
}
