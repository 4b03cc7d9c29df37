/*
 * Callback pair for a task entry's start and its completion with a result.
 */
package unnamed;

interface LifecycleListener2 {
    void onStart(TaskEntry<?> entry);

    void onComplete(TaskEntry<?> entry, TaskResult<?> result);
}
