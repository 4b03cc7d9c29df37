package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

/**
 * Runnable whose run does nothing; it exists to record an owner thread and to print as the wrapped
 * source.
 */
final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    private final OwnerStatusSource<?> delegate;

    /**
     * The OwnerSource argument is not stored; only the status source is kept for toString.
     */
    OwnedRunnable(OwnerStatusSource<?> ow, OwnerSource os) {
        delegate = ow;
    }

    /** Records the given thread as the exclusive owner of the runnable. */
    static void setOwner(OwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    /** Delegates to the wrapped source's toString method. */
    @Override
    public final String toString() {
        return delegate.toString();
    }

    @Override
    public final void run() {
        // Intentionally empty.
    }
}
