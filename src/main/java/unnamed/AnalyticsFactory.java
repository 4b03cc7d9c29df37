/*
 * Supplies an analytics client made from the application context and an ad logger. Each get() call
 * pulls both from their providers and asks a fresh builder to create the client.
 */
package unnamed;

import android.content.Context;

public final class AnalyticsFactory implements Provider3 {
    private final AnalyticsModule module;
    private final DependencyProvider<AdLogger2> loggerProvider;
    private final DependencyProvider<Context> contextProvider;

    public AnalyticsFactory(AnalyticsModule module, DependencyProvider<Context> contextProvider, DependencyProvider<AdLogger2> loggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // The providers are cast to their concrete types to reach getContext and getLogger, so any
        // other provider implementation fails here with ClassCastException.
        Context context = ((ApplicationContextProvider) this.contextProvider).getContext();
        AdLogger2 logger = ((AdLoggerProvider) this.loggerProvider).getLogger();
        AnalyticsClient client = new AnalyticsClientBuilder().create(context, logger);
        // Fails fast if the builder yields null, so no null client reaches consumers.
        Preconditions.checkNotNull(client);
        return client;
    }
}
