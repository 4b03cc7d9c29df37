/*
 * Completion callback for a task run by a TaskQueue. Both outcomes clear the queue's current task
 * while holding the queue's lock. On success the task is put back at the front of pendingTasks,
 * and scheduleNext runs when the queue's state is 1.
 */
package unnamed;

final class TaskCompletionCallback implements Callback {
    final ExecutorProvider task;
    final TaskQueue queue;

    TaskCompletionCallback(TaskQueue queue, ExecutorProvider task) {
        this.queue = queue;
        this.task = task;
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (queue) {
            TaskQueue.setCurrentTask(queue, null);
            queue.pendingTasks.addFirst(task);
            if (queue.state == 1) {
                queue.scheduleNext();
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // On failure the task is not put back into pendingTasks.
        synchronized (queue) {
            TaskQueue.setCurrentTask(queue, null);
        }
    }
}
