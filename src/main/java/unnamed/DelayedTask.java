/*
 * Carries an event's index, start time and end time so that the owner's listener can be notified
 * later on whichever thread runs this task.
 */
package unnamed;

final class DelayedTask implements Runnable {
    private final EventDispatcher owner;
    private final int index;
    private final long startTime;
    private final long endTime;

    DelayedTask(EventDispatcher owner, int index, long startTime, long endTime) {
        this.owner = owner;
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        // The listener field is read when run() executes, not at construction, so a listener set
        // in between is the one notified.
        this.owner.listener.onEvent(this.index, this.startTime, this.endTime);
    }
}
