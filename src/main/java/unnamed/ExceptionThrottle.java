package unnamed;

import android.os.SystemClock;

/**
 * The first recorded exception opens a 100 ms window, and calls inside it return silently.
 */
final class ExceptionThrottle<T extends Exception> {

    private T firstException;
    private long deadline;

    public ExceptionThrottle(long durationMillis) {
    }

    public final void throttle(T exception) {
        try {
            // Monotonic clock, so wall-clock changes do not move the window. A first call at 5000
            // ms sets deadline 5100; a call at 5050 returns, one at 5100 throws.
            long now = SystemClock.elapsedRealtime();
            if (firstException == null) {
                firstException = exception;
                deadline = 100L + now;
            }

            // Once the window has elapsed, throw the first exception recorded in it.
            if (now >= deadline) {
                T e = firstException;
                if (e != exception) {
                    e.addSuppressed(exception);
                }
                T first = firstException;
                // Cleared before throwing so the next call opens a new window.
                firstException = null;
                throw first;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Clears the pending exception.
     */
    public final void reset() {
        firstException = null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
