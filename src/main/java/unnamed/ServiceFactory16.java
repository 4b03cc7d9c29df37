/*
 * Creates a new MobileAdsService on each get from nine injected providers, passed to its
 * constructor in field order. The context and logger are read through casts to ContextProvider and
 * PlatformSource, so those two providers must be of those types or get throws ClassCastException.
 * The other seven are read through plain get calls.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory16
implements Provider3 {
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<AdLogger2> rendererProvider;
    private final DependencyProvider<Clock> settingsProvider;
    private final DependencyProvider<AdLoader<ClientService, AdEventForwarder2>> adRequestProvider;
    private final DependencyProvider<ExecutorAdapter> clockProvider;
    private final DependencyProvider<MobileAdsInitializer> loaderProvider;
    private final DependencyProvider<FirebaseBridge> networkProvider;
    private final DependencyProvider<ConfigSource2> metricsProvider;
    private final DependencyProvider<AdListenerConfig> inspectorProvider;

    @Override
    public final Object get() {
        return new MobileAdsService(((ContextProvider)contextProvider).getContext(), ((PlatformSource)rendererProvider).getLogger(), settingsProvider.get(), adRequestProvider.get(), clockProvider.get(), loaderProvider.get(), networkProvider.get(), metricsProvider.get(), inspectorProvider.get());
    }

    /**
     * Go by type, not name: rendererProvider supplies the logger, settingsProvider a Clock, and
     * clockProvider an ExecutorAdapter; each argument is stored unchanged.
     */
    public ServiceFactory16(DependencyProvider<Context> contextProvider, DependencyProvider<AdLogger2> rendererProvider, DependencyProvider<Clock> settingsProvider, DependencyProvider<AdLoader<ClientService, AdEventForwarder2>> adRequestProvider, DependencyProvider<ExecutorAdapter> clockProvider, DependencyProvider<MobileAdsInitializer> loaderProvider, DependencyProvider<FirebaseBridge> networkProvider, DependencyProvider<ConfigSource2> metricsProvider, DependencyProvider<AdListenerConfig> inspectorProvider) {
        this.contextProvider = contextProvider;
        this.rendererProvider = rendererProvider;
        this.settingsProvider = settingsProvider;
        this.adRequestProvider = adRequestProvider;
        this.clockProvider = clockProvider;
        this.loaderProvider = loaderProvider;
        this.networkProvider = networkProvider;
        this.metricsProvider = metricsProvider;
        this.inspectorProvider = inspectorProvider;
    }
}
