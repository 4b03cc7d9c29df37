package unnamed;

final class CallbackAdapter2 implements Action {
    private final ServiceProvider delegate;

    @Override
    public final void onResult(Object result) {
        // Any result that is not a Payload3 throws ClassCastException here.
        Payload3 payload = (Payload3) result;
    }

    CallbackAdapter2(ServiceProvider delegate, boolean flag) {
        super();
        this.delegate = delegate;
    }
}
