/*
 * Keeps a deque of futures for objects built by submitting the factory to the scheduler. fill tops
 * the deque up to n entries. acquire makes sure at least one entry exists and takes the head.
 * release pushes a returned future onto the front so it is reused first. All three methods
 * synchronize on the pool.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

import javax.annotation.concurrent.GuardedBy;

public final class ObjectPool<T> {
    @GuardedBy("this")
    private final Deque<ListenableFuture<T>> pool;
    private final Callable<T> factory;
    private final Scheduler scheduler;

    public ObjectPool(final Callable<T> factory, final Scheduler scheduler) {
        this.pool = new LinkedBlockingDeque<ListenableFuture<T>>();
        this.factory = factory;
        this.scheduler = scheduler;
    }

    public final synchronized void fill(final int n) {
        // If the pool already holds n or more entries, n2 is zero or negative and nothing is
        // added. For example, n=3 with 1 queued submits 2.
        for (int n2 = n - this.pool.size(), i = 0; i < n2; ++i) {
            this.pool.add((ListenableFuture<T>)this.scheduler.submitCallable((Callable)this.factory));
        }
    }

    public final synchronized ListenableFuture<T> acquire() {
        // Because of this fill, poll below always finds an entry.
        this.fill(1);
        return this.pool.poll();
    }

    public final synchronized void release(final ListenableFuture<T> obj) {
        this.pool.addFirst(obj);
    }
}
