package unnamed;

/**
 * A non-null result of any type other than Payload3 throws ClassCastException. A null result
 * passes.
 */
final class ConsumerAdapter6 implements Action {
    private final ServiceProvider delegate;

    @Override
    public final void onResult(Object result) {
        // only checks the result's type; the value is otherwise unused
        Payload3 payload = (Payload3) result;
    }

    ConsumerAdapter6(ServiceProvider serviceProvider) {
        this.delegate = serviceProvider;
    }
}
