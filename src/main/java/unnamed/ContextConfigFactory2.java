/*
 * Builds a new ContextConfig on every get call from the current context and the result of the
 * second provider.
 */
package unnamed;

import android.content.Context;

/**
 * This is a factory for ContextConfig.
 */
public final class ContextConfigFactory2 implements Supplier {
  private final DependencyProvider<Context> contextProvider;
  private final DependencyProvider<MetricsReporter> configProvider;
  public ContextConfigFactory2(
      DependencyProvider<Context> contextProvider,
      DependencyProvider<MetricsReporter> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The second provider is cast to CompositeFactory2, so any other runtime type makes get throw
    // ClassCastException.
    return new ContextConfig(
        contextProvider.get(),
        ((CompositeFactory2) configProvider).get());
  }
}
