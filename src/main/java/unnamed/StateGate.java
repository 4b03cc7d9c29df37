/*
 * Tracks an idle, ready, displayed cycle under one lock. updateReady moves between idle and ready,
 * while markDisplayed moves ready to displayed and stamps the time. Displayed drops back to idle
 * once a flag-controlled time-to-live passes, and every check and transition first expires a stale
 * displayed state.
 */
package unnamed;

import javax.annotation.concurrent.GuardedBy;

public final class StateGate {
    private final Clock clock;
    private final Object lock = new Object();
    // 1 = idle, 2 = ready, 3 = displayed
    @GuardedBy("lock")
    private volatile int state = 1;
    private volatile long stateTimestamp = 0;

    public StateGate(Clock clock) {
        this.clock = clock;
    }

    /**
     * Example: with a time-to-live of 60000 ms and a display at t=1000, any check at t=61000 or
     * later resets to idle.
     */
    private final void resetIfExpired() {
        long currentTime = clock.currentTimeMillis();
        synchronized (lock) {
            if (state == 3) {
                long j = stateTimestamp;
                Flag<Long> flag = ConfigFlags.displayedStateTtl;
                if (j + FlagProvider.getReader().read(flag).longValue() <= currentTime) {
                    state = 1;
                }
            }
        }
    }

    private final void transitionState(int oldState, int newState) {
        resetIfExpired();
        // The time is read before the lock is taken, so the stamp can be slightly earlier than the
        // transition itself.
        long currentTime = clock.currentTimeMillis();
        synchronized (lock) {
            // A transition applies only from its expected state, so markDisplayed while idle, or
            // updateReady(true) while displayed, does nothing.
            if (state != oldState) {
                return;
            }
            state = newState;
            if (state == 3) {
                stateTimestamp = currentTime;
            }
        }
    }

    public final void updateReady(boolean ready) {
        if (ready) {
            transitionState(1, 2);
        } else {
            transitionState(2, 1);
        }
    }

    public final boolean isReady() {
        synchronized (lock) {
            // resetIfExpired takes the same lock again, which Java monitors allow because they are
            // reentrant.
            resetIfExpired();
            return state == 2;
        }
    }

    public final boolean isDisplayed() {
        synchronized (lock) {
            resetIfExpired();
            return state == 3;
        }
    }

    public final void markDisplayed() {
        transitionState(2, 3);
    }
}
