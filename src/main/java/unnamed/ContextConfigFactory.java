/*
 * Each get() builds a new AdComponentBundle from the app context and the AdStateManager that its
 * two providers supply.
 */
package unnamed;

import android.content.Context;

public final class ContextConfigFactory implements Provider3 {
  private final DependencyProvider<Context> contextProvider;
  private final DependencyProvider<AdStateManager> configProvider;

  @Override
  public final Object get() {
    // Both providers are cast to concrete types, so any other provider implementation throws
    // ClassCastException here.
    Context context = ((AppContextSource) contextProvider).getAppContext();
    AdStateManager adStateManager = ((AdSettingsSupplier) configProvider).get();
    return new AdComponentBundle(context, adStateManager);
  }

  public ContextConfigFactory(
      DependencyProvider<Context> contextProvider, DependencyProvider<AdStateManager> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }
}
