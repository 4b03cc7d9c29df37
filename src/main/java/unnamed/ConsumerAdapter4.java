package unnamed;

final class ConsumerAdapter4 implements Action {
    private final ServiceProvider target;

    @Override
    public final void onResult(Object result) {
        // A non-null result that is not a Payload3 throws ClassCastException.
        Payload3 payload = (Payload3) result;
    }

    ConsumerAdapter4(ServiceProvider target, int requestCode, int callbackResolution) {
        this.target = target;
    }
}
