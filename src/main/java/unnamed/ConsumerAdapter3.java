package unnamed;

final class ConsumerAdapter3 implements Action {
    private final ServiceProvider source;

    @Override
    public void onResult(Object obj) {
        // The cast throws ClassCastException for any result that is not a Payload3.
        Payload3 update = (Payload3) obj;
    }

    ConsumerAdapter3(ServiceProvider provider, int attempts, long baseDelayMs, long maxDelayMs) {
        super();
        source = provider;
    }
}
