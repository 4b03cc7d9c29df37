/*
 * Static factories that wrap a future in a FutureChain with the given options and source, the
 * default runner and an empty list. callTask submits on the options' scheduler, callTaskOn on a
 * given scheduler, and runnableTaskOn adapts a ServiceStartState through ServiceCallable first.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class TaskChain {

    public static <O> FutureChain<O> immediateTask(PendingFuture<O> srcFuture, Object src, ChainOptions options) {
        // The future is used as given; nothing is submitted.
        return new FutureChain(options, src, null, ChainOptions.defaultRunner(), Collections.emptyList(),
                srcFuture, null);
    }

    public static <O> FutureChain<O> callTask(Callable<O> callable, Object src, ChainOptions options) {
        return callTaskOn(callable, options.scheduler, src, options);
    }

    public static <O> FutureChain<O> callTaskOn(Callable<O> callable, Scheduler scheduler, Object src,
                                                ChainOptions options) {
        // The callable is submitted at once, before the chain is built.
        PendingFuture<O> future = scheduler.submit(callable);
        return new FutureChain(options, src, null, ChainOptions.defaultRunner(), Collections.emptyList(),
                future, null);
    }

    public static FutureChain runnableTaskOn(ServiceStartState runnable, Scheduler scheduler, Object src,
                                             ChainOptions options) {
        return callTaskOn(new ServiceCallable(runnable), scheduler, src, options);
    }
}
