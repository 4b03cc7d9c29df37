/*
 * Runnable that calls work on its Worker; the FrameThrottler passed to the constructor is not
 * stored.
 */
package unnamed;

final class DelegatingRunnable2 implements Runnable {
    @Override
    public final void run() {
        delegate.work();
    }

    final Worker delegate;

    DelegatingRunnable2(FrameThrottler throttler, Worker delegate) {
        this.delegate = delegate;
    }
}
