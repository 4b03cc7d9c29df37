package unnamed;

final class CallbackConsumer implements Action {
    private final ServiceProvider listener;
    private final RequestInfo executor;
    private final AdHolder tracker;

    CallbackConsumer(ServiceProvider listener, RequestInfo executor, AdHolder tracker) {
        this.listener = listener;
        this.executor = executor;
        this.tracker = tracker;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Payload3 argument fails here with ClassCastException before anything else runs.
        Payload3 payload3 = (Payload3) obj;
    }
}
