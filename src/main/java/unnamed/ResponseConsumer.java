/*
 * Action that holds a service provider and a callback target and receives results as Payload3
 * values.
 */
package unnamed;

final class ResponseConsumer implements Action {

    ResponseConsumer(ServiceProvider source, CallbackTarget target, int kind) {
        this.source = source;
        this.target = target;
    }

    private final ServiceProvider source;
    private final CallbackTarget target;

    @Override
    public final void onResult(Object value) {
        // A value of any other type throws ClassCastException here, while null passes the cast.
        final Payload3 payload = (Payload3) value;
    }
}
