/*
 * Holds six collaborators fixed at construction and passes them, with a helper built from the
 * Menu3 provider, to the dispatcher carried by each DispatchRequest.
 */
package unnamed;

public final class RequestRouter {
    private final ClickReporter session;
    private final Menu3 provider;
    private final Cookies listener;
    private final Metrics registry;
    private final Handler2 handler;
    private final AdViewRegistry options;

    public final void dispatch(DispatchRequest request) {
        Dispatcher2 dispatcher = request.dispatcher;
        ClickReporter session = this.session;
        Cookies listener = this.listener;
        Metrics registry = this.registry;
        Handler2 handler = this.handler;
        Menu3 provider = this.provider;
        // Throws NullPointerException here if provider is null, before DispatchHelper.from is
        // called.
        provider.getClass();
        // The dispatcher receives only the DispatchHelper derived from provider, not the provider
        // itself.
        dispatcher.execute(session, listener, registry, handler, DispatchHelper.from(provider), options);
    }

    RequestRouter(ClickReporter session, Menu3 provider, Cookies listener, Metrics registry, Handler2 handler, AdViewRegistry options) {
        this.session = session;
        this.provider = provider;
        this.listener = listener;
        this.registry = registry;
        this.handler = handler;
        this.options = options;
    }
}
