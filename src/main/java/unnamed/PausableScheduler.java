/*
 * Runs one delayed task on an executor and suspends its countdown while the app is in the
 * background. The constructor registers the instance as a state listener, and onStateChanged maps
 * foreground to resume and background to pause. schedule records an absolute due time from the
 * clock; pause cancels a pending future and keeps the time left, and resume reschedules the same
 * task with that remainder. All mutable state is guarded by the instance lock.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class PausableScheduler implements StateListener {
    private final ScheduledExecutorService executor;
    private final Clock clock;

    @GuardedBy("this")
    private long scheduledTimeMillis = -1;

    @GuardedBy("this")
    private long remainingMillis = -1;

    @GuardedBy("this")
    private Runnable task = null;

    @GuardedBy("this")
    private boolean paused = false;

    @GuardedBy("this")
    private ScheduledFuture<?> future;

    public PausableScheduler(ScheduledExecutorService executor, Clock clock) {
        this.executor = executor;
        this.clock = clock;
        CrashReporter.getInstance().addListener(this);
    }

    @Override
    public final void onStateChanged(boolean inForeground) {
        if (inForeground) {
            resume();
        } else {
            pause();
        }
    }

    public final synchronized void schedule(int delayMillis, Runnable task) {
        this.task = task;
        // Due time on the clock's elapsed-realtime base, e.g. a 500 ms delay at time 10000 gives
        // 10500.
        this.scheduledTimeMillis = ((long) delayMillis) + this.clock.elapsedRealtime();
        this.future = this.executor.schedule(task, (long) delayMillis, TimeUnit.MILLISECONDS);
    }

    final synchronized void pause() {
        if (!this.paused) {
            Future<?> f = this.future;
            if (f == null || f.isDone()) {
                // Nothing pending, so -1 tells resume there is nothing to reschedule.
                this.remainingMillis = -1;
            } else {
                this.future.cancel(true);
                // Time left until the due time, e.g. due 10500 and now 10200 leaves 300 ms.
                this.remainingMillis = this.scheduledTimeMillis - this.clock.elapsedRealtime();
            }
            this.paused = true;
        }
    }

    final synchronized void resume() {
        if (this.paused) {
            long r = this.remainingMillis;
            // A remainder of zero or less, including -1, leads to no reschedule.
            if (r > 0) {
                Future<?> f = this.future;
                if (f != null && f.isCancelled()) {
                    this.future = this.executor.schedule(this.task, this.remainingMillis, TimeUnit.MILLISECONDS);
                }
            }
            this.paused = false;
        }
    }
}
