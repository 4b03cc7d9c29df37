package unnamed;

final class ResultConsumer7 implements Action {
    private final ServiceProvider source;

    @Override
    public final void onResult(Object obj) {
        // Anything other than a Payload3 or null fails this cast with ClassCastException.
        Payload3 payload = (Payload3) obj;
    }

    ResultConsumer7(ServiceProvider serviceProvider, long j, int i) {
        source = serviceProvider;
    }
}
