/*
 * Adapts an Action callback so that each result, cast to Payload3, is delivered along with the
 * session and listener captured at construction.
 */
package unnamed;

final class ConsumerForwarder implements Action {

    private final ServiceProvider session;

    private final EventListener listener;

    @Override
    public final void onResult(Object event) {
        ServiceProvider currentSession = session;
        EventListener currentListener = listener;
        ((Payload3) event).deliver(currentSession, currentListener);
    }

    ConsumerForwarder(ServiceProvider session, EventListener listener) {
        this.session = session;
        this.listener = listener;
    }
}
