/*
 * Action holding a service provider and a callback; onResult casts its argument to Payload3, so
 * any other type throws ClassCastException.
 */
package unnamed;

final class TaskResultListener implements Action {
    private final TaskCallback callback;
    private final ServiceProvider task;

    TaskResultListener(ServiceProvider task, TaskCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        Payload3 result = (Payload3) o;
    }
}
