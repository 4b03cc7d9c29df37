/*
 * Wires a dependency graph for one context and name on top of providers taken from AppComponent4,
 * and exposes a Controller and a Result. The constructor turns the context and name into
 * providers, then builds a request sink and an error sink from the parent's token-store and signal
 * providers. It builds one LogStore provider shared by four later factories, a Service that feeds
 * the Controller, and a Report that feeds the Result. getDispatcher and getResults each call get
 * on the matching provider.
 */
package unnamed;

import android.content.Context;

final class AppComponent implements ComponentBase {
    private final AppComponent self = this;
    private final AppComponent4 parent;

    private final DependencyProvider<Controller> controllerProvider;   // controller
    private final DependencyProvider<Service> serviceProvider;         // service
    private final DependencyProvider<Result> resultProvider;           // results
    private final DependencyProvider<Report> reportProvider;           // report
    /**
     * Unlike the log store, service, controller, report and result providers, the two sink
     * providers are not wrapped in DoubleCheck.of.
     */
    private final DependencyProvider<EventSink<ErrorEvent, ErrorResponse>> errorSinkProvider;   // errors
    private final DependencyProvider<EventSink<RequestEvent, ResponseEvent>> requestSinkProvider; // request
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<String> nameProvider;
    private final DependencyProvider<LogStore> logStoreProvider;

    AppComponent(AppComponent4 parent, Context context, String name, UtilityHolder utility) {
        this.parent = parent;
        // Context and name are wrapped as providers so they can be passed to factories that take
        // only providers.
        this.contextProvider = InstanceFactory2.of(context);
        this.nameProvider = InstanceFactory2.of(name);

        // These locals are only aliases. Each provider is built before any factory that takes it,
        // so reordering these steps would pass fields that are not yet assigned.
        DependencyProvider<Context> context2 = this.contextProvider;
        DependencyProvider<TokenStore> tokenStore = parent.tokenStoreProvider;
        DependencyProvider<Signal> signal = parent.signalProvider;

        // request sink
        this.requestSinkProvider = new RequestSinkFactory(
                context2,
                tokenStore,
                signal
        );

        // log store
        DependencyProvider<LogStore> logStore = DoubleCheck.of(
                new LogStoreFactory(parent.tokenStoreProvider)
        );
        // This one provider object goes to the service, controller, report and result factories,
        // so all four share whatever it supplies.
        this.logStoreProvider = logStore;

        // service
        this.serviceProvider = DoubleCheck.of(new ServiceFactory(
                this.contextProvider,
                parent.executorProvider,
                parent.componentProvider,
                this.requestSinkProvider,
                logStore,
                WrapperFactory.getInstance()
        ));

        // controller
        this.controllerProvider = DoubleCheck.of(new ControllerFactory(
                parent.componentProvider,
                this.contextProvider,
                this.nameProvider,
                this.serviceProvider,
                logStore,
                parent.clockProvider
        ));

        // error sink
        this.errorSinkProvider = new ErrorSinkFactory(
                this.contextProvider,
                parent.tokenStoreProvider,
                parent.signalProvider
        );

        // report
        this.reportProvider = DoubleCheck.of(new ReportFactory(
                this.contextProvider,
                parent.executorProvider,
                parent.componentProvider,
                this.errorSinkProvider,
                logStore,
                WrapperFactory.getInstance()
        ));

        // results
        this.resultProvider = DoubleCheck.of(new ResultFactory(
                parent.componentProvider,
                this.contextProvider,
                this.nameProvider,
                this.reportProvider,
                logStore
        ));
    }

    /**
     * Returns whatever the controller provider's get yields, with no extra logic here.
     */
    @Override
    public final Controller getDispatcher() {
        return controllerProvider.get();
    }

    @Override
    public final Result getResults() {
        return resultProvider.get();
    }
}
