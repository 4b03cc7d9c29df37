/*
 * Runs an async callable and passes the future it returns to an owner, which also receives any
 * failure and reports whether the task is done. Results given to set are cast to a future first,
 * and the callable's own text describes the task while it is pending.
 */
package unnamed;

import java.util.Objects;

final class AsyncCallableTask extends OwnerStatusSource {
  final AsyncOwner owner;
  private final Callable2 callable;

  AsyncCallableTask(AsyncOwner future, Callable2 callable) {
    this.owner = future;
    this.callable = Objects.requireNonNull(callable);
  }

  @Override
  final String pendingToString() {
    return callable.toString();
  }

  @Override
  final void set(Object result) {
    owner.set((ListenableFuture) result);
  }

  @Override
  final void setException(Throwable error) {
    owner.setException(error);
  }

  @Override
  final boolean isDone() {
    return owner.isDone();
  }

  @Override
  final Object runCallable() throws ExecutionException2 {
    ListenableFuture result = callable.call();
    // A null return is rejected here, with the callable named in the message.
    Checks.checkNotNull(result,
            "AsyncCallable.call returned null instead of a Future. "
                    + "Did you mean to return immediateFuture(null)? %s", callable);
    return result;
  }
}
