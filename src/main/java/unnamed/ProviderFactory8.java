/*
 * Supplier that pulls a Context and three ad dependencies on every get call. It builds an
 * AdSignalSource from them and wraps it in an ExecutorBoundSource bound to
 * BackgroundExecutor.EXECUTOR. The module passed to the constructor is stored alongside the
 * providers.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory8 implements Supplier {
    private final BaseProcessor module;
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<AdLogger2> settingsProvider;
    private final DependencyProvider<AdResponse2> configProvider;
    private final DependencyProvider<AdEventContext> storeProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        // The three providers are cast to concrete provider classes, so passing any other
        // DependencyProvider implementation fails with ClassCastException here rather than in the
        // constructor.
        AdLogger2 adLogger = ((AdLoggerProvider) this.settingsProvider).provide();
        AdResponse2 adResponse = ((AdResponseProvider) this.configProvider).provide();
        AdEventContext adEventContext = ((AdEventContextProvider) this.storeProvider).provide();
        // A new source and wrapper are created on each call; nothing is cached between calls.
        return new ExecutorBoundSource<>(new AdSignalSource(context, adLogger, adResponse, adEventContext), BackgroundExecutor.EXECUTOR);
    }

    public ProviderFactory8(BaseProcessor module,
            DependencyProvider<Context> contextProvider, DependencyProvider<AdLogger2> settingsProvider,
            DependencyProvider<AdResponse2> configProvider, DependencyProvider<AdEventContext> storeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
    }
}
