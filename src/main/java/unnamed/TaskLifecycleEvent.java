/*
 * Listener for a ForwardingFuture's start, completion, cancellation, and failure with its
 * throwable.
 */
package unnamed;

public interface TaskLifecycleEvent<E> {
    void onStart(ForwardingFuture<E, ?> future);

    void onComplete(ForwardingFuture<E, ?> future);

    void onCancel(ForwardingFuture<E, ?> future);

    void onError(ForwardingFuture<E, ?> future, Throwable e);
}
