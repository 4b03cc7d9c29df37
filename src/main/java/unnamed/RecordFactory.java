/*
 * Builds a new QualitySignalsSource on each get call from the current values of five injected
 * providers, read in a fixed order.
 */
package unnamed;

/**
 * Creates {@link QualitySignalsSource} instances.
 */
public final class RecordFactory implements Provider3 {
  private final DependencyProvider<String> sessionIdProvider;
  private final DependencyProvider<String> signalSourceIdProvider;
  private final DependencyProvider<Module2> moduleProvider;
  private final DependencyProvider<SignalState> signalStateProvider;
  private final DependencyProvider<AdEventContext> adEventContextProvider;

  @Override
  public final Object get() {
    // The session id and ad event context providers are cast to concrete types, so get throws
    // ClassCastException unless they are a SessionIdProvider and a ConfigSupplier4. The context
    // comes from getAdEventContext rather than get.
    String sessionId = ((SessionIdProvider) sessionIdProvider).get();
    String signalSourceId = signalSourceIdProvider.get();
    Module2 module = moduleProvider.get();
    SignalState signalState = signalStateProvider.get();
    AdEventContext adEventContext = ((ConfigSupplier4) adEventContextProvider).getAdEventContext();
    return new QualitySignalsSource(
        sessionId, signalSourceId, module, signalState, adEventContext);
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public RecordFactory(
      DependencyProvider<String> sessionIdProvider,
      DependencyProvider<String> signalSourceIdProvider,
      DependencyProvider<Module2> moduleProvider,
      DependencyProvider<SignalState> signalStateProvider,
      DependencyProvider<AdEventContext> adEventContextProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.signalSourceIdProvider = signalSourceIdProvider;
    this.moduleProvider = moduleProvider;
    this.signalStateProvider = signalStateProvider;
    this.adEventContextProvider = adEventContextProvider;
  }
}
