/*
 * Executor that posts each runnable to a handler on the main looper, so tasks run on the main
 * thread and execute returns without waiting for them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
    private final Handler handler = new LooperHandler2(Looper.getMainLooper());

    public MainThreadExecutor() {}

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
