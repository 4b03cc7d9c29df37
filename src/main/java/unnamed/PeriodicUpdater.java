/*
 * Runs the updater every 250 ms on the shared handler while not stopped. stop runs one final
 * update, and start clears the flag and schedules again.
 */
package unnamed;

final class PeriodicUpdater implements Runnable {

    private final Updatable updater;
    private boolean stopped;

    private final void schedule() {
        // Removing first leaves at most one pending post, so repeated start calls never stack
        // loops.
        InitializationManager.handler.removeCallbacks(this);
        InitializationManager.handler.postDelayed(this, 250);
    }

    public final void stop() {
        this.stopped = true;
        this.updater.update();
    }

    public final void start() {
        this.stopped = false;
        this.schedule();
    }

    @Override
    public final void run() {
        if (!this.stopped) {
            this.updater.update();
            this.schedule();
        }
    }

    PeriodicUpdater(Updatable updatable) {
        super();
        this.updater = updatable;
        this.stopped = false;
    }
}
