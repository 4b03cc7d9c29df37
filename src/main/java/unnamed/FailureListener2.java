package unnamed;

/**
 * Keeps a task and an error; invoke casts its argument to Payload3, so any other type throws
 * ClassCastException.
 */
final class FailureListener2 implements Action {
    private final Exception error;
    private final ServiceProvider task;

    FailureListener2(ServiceProvider task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void invoke(Object o) {
        Payload3 result = (Payload3) o;
    }
}
