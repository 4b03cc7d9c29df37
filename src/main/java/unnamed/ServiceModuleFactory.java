/*
 * Assembles an AdFactory from injected providers. Each get() call asks the context, executor, ads
 * component, client, dispatcher and starter providers for a value, in that order, and builds a new
 * AdFactory from those values. Nothing is cached, so every call returns a new factory. The
 * AdRequestBuilder4 handed to the factory is built directly with new, rather than obtained from
 * storeProvider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceModuleFactory implements Provider3 {

    private final DependencyProvider<Context> contextProvider;

    private final DependencyProvider<Executor> executorProvider;

    private final DependencyProvider<MobileAdsComponent> utilProvider;

    private final DependencyProvider<Client<AbstractRequestFactory, Component>> clientProvider;

    private final DependencyProvider<EventDispatcher> settingsProvider;

    private final DependencyProvider<AdRequestBuilder4> storeProvider;

    private final DependencyProvider<AdStarter> reporterProvider;

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        Executor executor = executorProvider.get();
        MobileAdsComponent adsComponent = utilProvider.get();
        // The cast makes clientProvider a ClientSupplier, so supplying any other
        // DependencyProvider type fails with ClassCastException when get() runs.
        Client<AbstractRequestFactory, Component> client = ((ClientSupplier) clientProvider).get();
        EventDispatcher dispatcher = settingsProvider.get();
        // A fresh builder is created here instead of taking one from storeProvider.
        AdRequestBuilder4 builder  = new AdRequestBuilder4();
        AdStarter starter = reporterProvider.get();
        // The constructor arguments follow the order in which the values were obtained, with the
        // new builder placed between the dispatcher and the starter.
        return new AdFactory(context, executor, adsComponent, client, dispatcher, builder, starter);
    }

    /**
     * The constructor only stores the providers it is given; none of them are called until get()
     * runs.
     */
    public ServiceModuleFactory(DependencyProvider<Context> contextProvider,
                                DependencyProvider<Executor> executorProvider,
                                DependencyProvider<MobileAdsComponent> utilProvider,
                                DependencyProvider<Client<AbstractRequestFactory, Component>> clientProvider,
                                DependencyProvider<EventDispatcher> settingsProvider,
                                DependencyProvider<AdRequestBuilder4> storeProvider, DependencyProvider<AdStarter> reporterProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.utilProvider = utilProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.reporterProvider = reporterProvider;
    }
}
