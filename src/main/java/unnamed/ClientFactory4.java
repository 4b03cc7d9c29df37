/*
 * Supplies an EventProcessor from ClientEvent to ClientResult by reading a Context, a
 * CallbackHolder and a ConfigStore from three dependency providers and passing them to
 * EventProcessorFactory.createAppOpenAdLoaderCompat.
 */
package unnamed;

import android.content.Context;

public final class ClientFactory4 implements Provider3<EventProcessor<ClientEvent, ClientResult>> {

  private final DependencyProvider<Context> contextProvider;
  private final DependencyProvider<CallbackHolder> storageProvider;
  private final DependencyProvider<ConfigStore> configProvider;

  @Override
  public final EventProcessor<ClientEvent, ClientResult> get() {
    // The providers are read on every get call, in the order context, storage, config, and no
    // result is kept in this class.
    return EventProcessorFactory.createAppOpenAdLoaderCompat(
        contextProvider.get(),
        storageProvider.get(),
        configProvider.get());
  }

  public ClientFactory4(
      DependencyProvider<Context> contextProvider,
      DependencyProvider<CallbackHolder> storageProvider, DependencyProvider<ConfigStore> configProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;

    this.configProvider = configProvider;
  }
}
