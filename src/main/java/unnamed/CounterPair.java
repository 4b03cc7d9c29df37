/*
 * Keeps thread-safe success and failure counts in atomic integers; failures can be reset to zero,
 * while successes only grow.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterPair {
    private final AtomicInteger successes = new AtomicInteger();
    private final AtomicInteger failures = new AtomicInteger();

    public void recordFailure() {
        failures.getAndIncrement();
    }

    public void recordSuccess() {
        successes.getAndIncrement();
    }

    public void resetFailures() {
        failures.set(0);
    }
}
