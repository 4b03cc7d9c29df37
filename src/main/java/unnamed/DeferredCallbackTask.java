/*
 * Runnable that, when run, passes its stored request to the stored dispatcher's dispatch method,
 * with null as the first argument.
 */
package unnamed;

final class DeferredCallbackTask implements Runnable {
    private final EngineOwner dispatcher;
    private final DispatchOwner request;

    DeferredCallbackTask(EngineOwner dispatcher, ClickSource clickEvent, DispatchOwner request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatch(null, this.request);
    }
}
