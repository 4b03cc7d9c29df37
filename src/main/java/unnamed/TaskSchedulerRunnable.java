/*
 * Runs the scheduler's task one at a time. An overlapping run returns at once, because the running
 * flag is checked and set under the shared lock.
 */
package unnamed;

final class TaskSchedulerRunnable implements Runnable {

    final TaskScheduler outer;

    @Override
    public final void run() {
        synchronized (outer.lock) {
            if (outer.running) {
                return;
            }
            outer.running = true;
        }

        try {
            this.outer.runTask();
        } catch (final Exception exception) {
            // Exceptions are logged rather than propagated, so the flag is still cleared after a
            // failed task.
            this.outer.logger.log(2023, -1L, exception);
        }
        synchronized (this.outer.lock) {
            this.outer.running = false;
        }
    }


    TaskSchedulerRunnable(TaskScheduler taskScheduler) {
        this.outer = taskScheduler;
    }

}
