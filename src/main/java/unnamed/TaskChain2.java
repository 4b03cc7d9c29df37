/*
 * Runs ad requests one after another with a per-request timeout and reports each result through a
 * callback. runRequests folds the list into one future chain: every step catches an earlier
 * failure through ErrorFallback, passes the earlier result to the callback via scheduleRetry, then
 * waits on the next request. The end of the chain goes to ChainCompletionCallback. A volatile
 * running flag records whether the chain has been stopped.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskChain2 {

  final Executor executor;
  private final ScheduledExecutorService scheduler;
  private final ListenableFuture<PendingRequests> futureSource;
  /**
   * Volatile so that isRunning sees a stop made on another thread, such as the one
   * markStoppedAsync uses.
   */
  private volatile boolean running = true;

  // Chains the given futures one after another, each bounded by a timeout.
  static void runRequests(TaskChain2 chain, List list, Callback callback) {
    if (list != null && !list.isEmpty()) {
      // Seeds the chain with a completed null result, so the first step delivers nothing and only
      // starts waiting on the first request.
      ListenableFuture future = Futures.immediateFuture(null);
      for (ListenableFuture request : (List<ListenableFuture>) list) {
        // Example for [r1, r2]: step one returns r1 with a timeout. Step two hands r1's result to
        // the callback and returns r2 with a timeout. The result of r2 then reaches
        // ChainCompletionCallback.
        future =
            Futures.transformAsync(
                Futures.catchingAsync(
                    future, Throwable.class, new ErrorFallback(callback), chain.executor),
                result -> chain.scheduleRetry(callback, request, (AdRequest) result),
                chain.executor);
      }
      Futures.addCallback(future, new ChainCompletionCallback(chain, callback), chain.executor);
      return;
    }
    // A null or empty list skips the chain and only runs EmptyChainTask on the executor.
    chain.executor.execute(new EmptyChainTask(callback));
  }

  static void markStoppedAsync(TaskChain2 chain) {
    BackgroundExecutor.SECONDARY_EXECUTOR.execute(() -> chain.markStopped());
  }

  public final void fetch(Callback<AdRequest> callback) {
    Futures.addCallback(
        futureSource,
        new ForwardingCallback(this, callback),
        executor);
  }

  final ListenableFuture scheduleRetry(Callback callback, ListenableFuture future, AdRequest request) {
    if (request != null) {
      callback.onResult(request);
    }
    // The timeout in milliseconds is read from the flag on every call, and the scheduler enforces
    // it.
    return Futures.withTimeout(future, TimeoutFlags.requestTimeout.get().longValue(), TimeUnit.MILLISECONDS, this.scheduler);
  }

  /**
   * The second argument becomes the timeout scheduler and the third the pending-requests future,
   * whatever the parameter names say.
   */
  public TaskChain2(Executor executor, ScheduledExecutorService futureSource, ListenableFuture<PendingRequests> scheduledExecutorService) {
    this.executor = executor;
    this.scheduler = futureSource;
    this.futureSource = scheduledExecutorService;
  }

  public final boolean isRunning() {
    return this.running;
  }

  final void markStopped() {
    this.running = false;
  }
}
