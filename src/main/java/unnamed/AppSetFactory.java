package unnamed;

/**
 * Both providers are read on every get call, so each call builds a new AppSetHolder.
 */
public final class AppSetFactory implements Provider3 {
  private final DependencyProvider<ConfigSource> configProvider;
  private final DependencyProvider<SignalSource> signalProvider;

  @Override
  public final Object get() {
    ConfigSource config = this.configProvider.get();
    // The signal provider must be a SignalSourceProvider; any other implementation fails this cast
    // with a ClassCastException.
    SignalSource signal = ((SignalSourceProvider) this.signalProvider).getSignalSource();
    return new AppSetHolder(config, signal);
  }

  public AppSetFactory(DependencyProvider<ConfigSource> configProvider,
      DependencyProvider<SignalSource> signalProvider) {
    this.configProvider = configProvider;
    this.signalProvider = signalProvider;
  }
}
