/*
 * Builds a new si3 on every get() call from an application context and the options field of an ad
 * config, each read from its own provider.
 */
package unnamed;

import android.content.Context;

public final class ContextAndConfigFactory implements xk6<si3> {

    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<AdConfig> configProvider;
    private final ContextAndConfigModule module;

    @Override
    public final si3 get() {
        // The casts require the two providers to be an AppContextSource and a ConfigHolder. A
        // provider of any other type throws ClassCastException here.
        Context context = ((AppContextSource) contextProvider).getContext();
        AdConfig config = ((ConfigHolder) configProvider).getConfig();
        return new si3(context, config.options);
    }

    public ContextAndConfigFactory(ContextAndConfigModule module, DependencyProvider<Context> contextProvider, DependencyProvider<AdConfig> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
}
