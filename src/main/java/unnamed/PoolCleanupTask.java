/*
 * A Runnable that keeps only its Dispatcher owner from the constructor arguments; running it does
 * no work.
 */
package unnamed;

final class PoolCleanupTask implements Runnable {
    final Dispatcher owner;

    PoolCleanupTask(Dispatcher owner, int totalTasks, long taskId, long cullingTaskId) {
        this.owner = owner;
    }

    public final void run() {
    }
}
