/*
 * Builds a ContextSettings from the context and the settings that its two dependency providers
 * supply, reaching each one by casting the provider to its concrete source type.
 */
package unnamed;

import android.content.Context;

public final class ContextConfigProvider
    implements Provider3<ContextSettings> {
  
  private final ContextModule module;
  private final DependencyProvider<Context> contextProvider;
  private final DependencyProvider<AdEventContext> configProvider;
  
  public ContextConfigProvider(ContextModule module, DependencyProvider<Context> contextProvider, DependencyProvider<AdEventContext> configProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }
  
  @Override
  public final ContextSettings get() {
    // These casts require the providers to be AppContextSource and ConfigHolder instances; any
    // other implementation throws ClassCastException.
    Context context = ((AppContextSource) contextProvider).getContext();
    AdEventContext config = ((ConfigHolder) configProvider).getConfig();

    return new ContextSettings(context, config.settings);
  }
}
