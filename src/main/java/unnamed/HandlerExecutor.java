/*
 * Adapts an Android Handler to the Executor interface, so work passed to execute runs later on the
 * handler's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

final class HandlerExecutor implements Executor {
    private final Handler handler;

    private HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    static Executor of(Handler handler) {
        return new HandlerExecutor(handler);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Posts the task rather than running it inline, even when the caller is already on the
        // handler's thread.
        handler.post(runnable);
    }
}
