/*
 * Runnable that hands the stored TrackItem to the CrashReporter singleton's report method.
 */
package unnamed;

final class PendingTaskRunner implements Runnable {
    final TrackItem task;
    PendingTaskRunner(TrackItem task) { this.task = task; }

    @Override
    public void run() { CrashReporter.getInstance().report(task); }
}
