/*
 * Runnable that passes a completed task's result to its owner's success listener; the owner posts
 * it to its executor.
 */
package unnamed;

final class ListenerNotifier implements Runnable {
    final Task2 task;
    final TaskCompletionListener owner;

    ListenerNotifier(TaskCompletionListener taskCompletionListener, Task2 task) {
        this.owner = taskCompletionListener;
        this.task = task;
    }

    @Override
    public final void run() {
        // Checks the listener again under the owner's lock, since it is nullable and may be null
        // by the time this runs; if it is null, the result is dropped.
        synchronized (TaskCompletionListener.getLock(this.owner)) {
            TaskCompletionListener taskCompletionListener = this.owner;
            if (TaskCompletionListener.getListener(taskCompletionListener) != null) {
                TaskCompletionListener.getListener(taskCompletionListener).onResult(this.task.getResult());
            }
        }
    }
}
