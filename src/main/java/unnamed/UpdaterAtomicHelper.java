/*
 * Carries out AtomicHelper's field updates on Waiter and Owner2 objects through five
 * AtomicReferenceFieldUpdater instances passed in from outside. The put methods use lazySet, an
 * ordered write that can become visible to other threads later. The cas methods use compareAndSet,
 * which compares by reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.annotation.CheckForNull;

/**
 * {@link AtomicHelper} based on {@link AtomicReferenceFieldUpdater}.
 *
 */
final class UpdaterAtomicHelper extends AtomicHelper {
    final AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater;
    final AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater;
    final AtomicReferenceFieldUpdater<Owner2, Waiter> waitersUpdater;
    final AtomicReferenceFieldUpdater<Owner2, RunnableExecutorPair> listenersUpdater;
    final AtomicReferenceFieldUpdater<Owner2, Object> valueUpdater;

    UpdaterAtomicHelper(
            AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater,
            AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater,
            AtomicReferenceFieldUpdater<Owner2, Waiter> waitersUpdater,
            AtomicReferenceFieldUpdater<Owner2, RunnableExecutorPair> listenersUpdater,
            AtomicReferenceFieldUpdater<Owner2, Object> valueUpdater) {
        // Passes null to the superclass constructor.
        super(null);
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    final void putThread(Waiter waiter, Thread newValue) {
        // An ordered write: it cannot be reordered before earlier writes, but other threads may
        // see it late.
        threadUpdater.lazySet(waiter, newValue);
    }

    @Override
    final void putNext(Waiter waiter, @CheckForNull Waiter newValue) {
        nextUpdater.lazySet(waiter, newValue);
    }

    @Override
    final boolean casWaiters(
            Owner2<?> future, @CheckForNull Waiter expect, @CheckForNull Waiter update) {
        // Returns true and stores update only if the waiters field currently holds the same object
        // as expect.
        return waitersUpdater.compareAndSet(future, expect, update);
    }

    @Override
    final boolean casListeners(
            Owner2<?> future,
            @CheckForNull RunnableExecutorPair expect,
            RunnableExecutorPair update) {
        // Fails and returns false whenever another thread has changed the listeners field since
        // expect was read.
        return listenersUpdater.compareAndSet(future, expect, update);
    }

    @Override
    final boolean casValue(Owner2<?> future, @CheckForNull Object expect, Object update) {
        // Setting the value succeeds at most once for any given expected value, because a second
        // attempt finds update in place of expect.
        return valueUpdater.compareAndSet(future, expect, update);
    }
}
