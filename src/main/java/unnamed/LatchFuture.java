/*
 * Lets a thread block until a completion callback fires. Success, cancel and failure each count
 * down one single-count latch, so the first callback releases any waiters and later callbacks
 * change nothing.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class LatchFuture implements CompletionCallback {
    private final CountDownLatch latch = new CountDownLatch(1);

    /**
     * The owner argument is not stored.
     */
    LatchFuture(CallbackOwner owner) {
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    @Override
    public final void onSuccess(Object object) {
        this.latch.countDown();
    }

    @Override
    public final void onCancel() {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    /**
     * Returns false if the timeout passes before any callback fires, and true otherwise.
     */
    public final boolean awaitTimeout(long timeout, TimeUnit unit) throws InterruptedException {
        return this.latch.await(timeout, unit);
    }
}
