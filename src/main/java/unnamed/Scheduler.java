/*
 * An ExecutorService whose two extra submit methods return ListenableFuture, so listeners can be
 * attached to a task's result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * 任务调度器
 *
 * @see ExecutorService
 */
public interface Scheduler extends ExecutorService {
    <T> ListenableFuture<T> submitCallable(Callable<T> task);

    ListenableFuture<?> submitRunnable(Runnable task);
}
