/*
 * Wires the provider graph for one component and exposes its end product through getLogger. The
 * constructor takes per-request values from AdRequestParams3, listener and service providers from
 * the parent AppComponentImpl2, LoaderModule-backed providers and an executor provider from
 * AppComponent4. Listener sets feed NavigatorFactory and HistoryFactory; request values feed
 * SessionFactory; those results, plus ClockFactory and a value-sink set, feed ProviderFactory7.
 * That dispatcher, with the config and runnable providers, feeds WorkerFactory, whose provider
 * getLogger reads.
 */
package unnamed;

import java.util.Set;

final class ComponentImpl3 implements LoggerComponent {
    private final ComponentImpl3 self = this;
    private final AppComponent4 module;
    private final AppComponentImpl2 appModule;
    private final LoaderModule dependencies;
    private final DependencyProvider<AdMetadata> sessionProvider;
    private final DependencyProvider<AdResponse2> eventProvider;
    private final DependencyProvider<LoggerImpl> loggerProvider;
    private final DependencyProvider<AdManagerInterface> configProvider;
    private final DependencyProvider<Services> dispatcherProvider;
    private final DependencyProvider<Set<Factory<AppLifecycleListener>>> interceptorSetProvider;
    private final DependencyProvider<Navigator> interceptorProvider;
    private final DependencyProvider<Set<Factory<AdEventListener2>>> listenerSetProvider;
    private final DependencyProvider<History> listenerProvider;
    private final DependencyProvider<String> tokenProvider;
    private final DependencyProvider<Configuration2> clockProvider;
    private final DependencyProvider<Session2> storageProvider;
    private final DependencyProvider<Clock3> executorProvider;
    private final DependencyProvider<Set<Factory<ValueSink>>> workerSetProvider;
    private final DependencyProvider<Request3> workerProvider;
    private final DependencyProvider<Runnable> runnableProvider;

    ComponentImpl3(AppComponent4 appComponent, AppComponentImpl2 appComponentImpl, AdRequestParams3 adRequestParams3, LoaderModule loaderModule, ModuleHolder modulesHolder) {
        this.module = appComponent;
        this.appModule = appComponentImpl;
        this.dependencies = loaderModule;
        this.sessionProvider = new SessionSupplier(adRequestParams3);
        this.eventProvider = new EngineHolder2(adRequestParams3);
        // The builder arguments match what is added below: no single providers and two collection
        // providers.
        SetBuilder lifecycleBuilder = SetBuilder2.builder(0, 2);
        lifecycleBuilder.addCollectionProvider(appComponentImpl.firstLifecycleListenersProvider);
        lifecycleBuilder.addCollectionProvider(appComponentImpl.secondLifecycleListenersProvider);
        DependencyProvider lifecycleListeners = lifecycleBuilder.build();
        this.interceptorSetProvider = lifecycleListeners;
        // The navigator factory receives the combined lifecycle-listener set, not the two parent
        // providers separately.
        this.interceptorProvider = DoubleCheck.provider(new NavigatorFactory(lifecycleListeners));
        DependencyProvider dependencyProvider = appComponentImpl.firstEventListenerProvider;
        // Sized for the four addProvider and three addCollectionProvider calls that follow, so
        // every added provider must be reflected in these counts.
        SetBuilder eventListenerBuilder = SetBuilder2.builder(4, 3);
        eventListenerBuilder.addProvider(dependencyProvider);
        eventListenerBuilder.addProvider(appComponentImpl.secondEventListenerProvider);
        eventListenerBuilder.addProvider(appComponentImpl.thirdEventListenerProvider);
        eventListenerBuilder.addCollectionProvider(appComponentImpl.firstEventListenersProvider);
        eventListenerBuilder.addCollectionProvider(appComponentImpl.secondEventListenersProvider);
        eventListenerBuilder.addCollectionProvider(appComponentImpl.thirdEventListenersProvider);
        eventListenerBuilder.addProvider(appComponentImpl.fourthEventListenerProvider);
        DependencyProvider eventListeners = eventListenerBuilder.build();
        this.listenerSetProvider = eventListeners;
        this.listenerProvider = DoubleCheck.provider(new HistoryFactory(eventListeners));
        this.tokenProvider = new NameSource(adRequestParams3);
        this.clockProvider = new ResultSupplier(adRequestParams3);
        // Takes eventProvider, tokenProvider and clockProvider as arguments, so all three must be
        // assigned above this line; reading a final field before its assignment in a constructor
        // yields null, which the factory would then hold.
        this.storageProvider = new SessionFactory(this.eventProvider, this.tokenProvider, appComponentImpl.sessionDependencyProvider, this.clockProvider);
        this.executorProvider = DoubleCheck.provider(ClockFactory.getInstance());
        // One collection provider and one single provider, matching the two calls below.
        SetBuilder valueSinkBuilder = SetBuilder2.builder(1, 1);
        valueSinkBuilder.addCollectionProvider(appComponentImpl.valueSinksProvider);
        valueSinkBuilder.addProvider(appComponentImpl.valueSinkProvider);
        this.workerSetProvider = valueSinkBuilder.build();
        this.workerProvider = new RequestFactory(this.workerSetProvider);
        DependencyProvider dependencyProvider2 = appComponentImpl.servicesDependencyProvider;
        // Every one of these eight arguments is assigned earlier in the constructor, including
        // storageProvider, executorProvider and workerProvider, so this line cannot move higher.
        this.dispatcherProvider = new ProviderFactory7(this.sessionProvider, this.eventProvider, this.interceptorProvider, this.listenerProvider, dependencyProvider2, this.storageProvider, this.executorProvider, this.workerProvider);
        this.configProvider = new AdManagerInterfaceProvider(this.dependencies);
        this.runnableProvider = new RunnableProvider(this.dependencies);
        // The last link in the chain: it depends on dispatcherProvider, configProvider and
        // runnableProvider, and takes its executor from AppComponent4 rather than from the parent
        // AppComponentImpl2.
        this.loggerProvider = DoubleCheck.provider(new WorkerFactory(this.dispatcherProvider, this.configProvider, this.runnableProvider, appComponent.executorProvider));
    }

    @Override
    public final NativeAdContent getLogger() {
        // The LoggerImpl comes from loggerProvider and passes through Preconditions.checkNotNull
        // before being returned as a NativeAdContent.
        LoggerImpl logger = this.loggerProvider.get();
        Preconditions.checkNotNull(logger);
        return logger;
    }
}
