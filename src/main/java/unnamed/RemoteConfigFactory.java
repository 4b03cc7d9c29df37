/*
 * On each get(), builds a config by passing a Clock, and the config field of the remote provider's
 * result, to createConfig on the AdStateManager from the settings provider.
 */
package unnamed;

public final class RemoteConfigFactory implements Provider3 {

  private final DependencyProvider<Clock> contextProvider;
  private final DependencyProvider<AdStateManager> settingsProvider;
  private final DependencyProvider<AdEventContext> remoteProvider;

  @Override
  public final Object get() {
    Clock clock = this.contextProvider.get();
    // The casts require the injected providers to be AdSettingsSupplier and ConfigSupplier4
    // instances, otherwise get() throws ClassCastException.
    return
        ((AdSettingsSupplier) this.settingsProvider)
            .get()
            .createConfig(
                clock, ((ConfigSupplier4) this.remoteProvider).provide().config);
  }

  public RemoteConfigFactory(DependencyProvider<Clock> contextProvider, DependencyProvider<AdStateManager> settingsProvider, DependencyProvider<AdEventContext> remoteProvider) {
    super();
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.remoteProvider = remoteProvider;
  }
}
