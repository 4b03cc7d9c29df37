package unnamed;

import javax.annotation.CheckForNull;

/**
 * Holds a waiting thread and a link to the next waiter.
 */
final class Waiter {
    /**
     * The shared sentinel records no thread.
     */
    static final Waiter SENTINEL = new Waiter(false /* ignored param */);

    @CheckForNull
    volatile Thread thread;

    @CheckForNull
    volatile Waiter next;

    /**
     * Constructor for the sentinel; records no thread.
     */
    Waiter(boolean unused) {
    }

    /**
     * Records the creating thread through the atomic helper rather than a plain field write.
     */
    Waiter() {
        FutureState.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }
}
