package unnamed;

/**
 * Keeps an owner and a name, but nothing in this class reads them.
 */
final class ResultConsumer4 implements Action<Payload3> {
    private final ServiceProvider owner;
    private final String name;

    @Override
    public final void onResult(Payload3 result) {
        // The result is not used.
    }

    // The two long arguments are not kept.
    ResultConsumer4(ServiceProvider owner, String name, long firstValue, long secondValue) {
        this.owner = owner;
        this.name = name;
    }
}
