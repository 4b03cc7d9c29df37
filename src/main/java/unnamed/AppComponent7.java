/*
 * Wires a component's services from a Context, a Clock, a SignalSource and a FirebaseBridge. The
 * constructor wraps the inputs as providers and builds factory providers on top of them. The
 * getters then read from those providers, except getSessionManager, which builds a new
 * MetricsReporter on each call.
 */
package unnamed;

import android.content.Context;

public final class AppComponent7 extends ComponentRegistry {

  private final AppComponent7 self = this;
  private final DependencyProvider<Context> contextProvider;

  private final DependencyProvider<SignalSource> clockProvider;

  private final DependencyProvider<FirebaseBridge> storeProvider;

  private final DependencyProvider<AnalyticsClient> clientProvider;

  private final DependencyProvider<Clock> configProvider;

  private final DependencyProvider<EventSink> sessionProvider;

  private final DependencyProvider<MetricsReporter> sessionManagerProvider;

  private final DependencyProvider<PreferenceStore> schedulerProvider;


  /**
   * The first Clock feeds both the config field and configProvider, while the SignalSource
   * parameter feeds clockProvider. Each provider is created after the providers it takes, so every
   * argument is already assigned.
   */
  AppComponent7(Context Context, Clock Clock, SignalSource Clock2, FirebaseBridge FirebaseBridge, Options Options) {

    this.config = Clock;
    this.contextProvider = InstanceFactory2.of(Context);
    this.clockProvider = InstanceFactory2.of(Clock2);
    this.storeProvider = InstanceFactory2.of(FirebaseBridge);
    // The client, session and scheduler providers go through DoubleCheck.provider;
    // sessionManagerProvider below does not.
    this.clientProvider = DoubleCheck.provider(new ServiceFactory11(contextProvider, clockProvider, storeProvider));
    this.configProvider = InstanceFactory2.of(Clock);
    this.sessionProvider = DoubleCheck.provider(new EventSinkFactory(configProvider, clockProvider, storeProvider));
    this.sessionManagerProvider = new CompositeFactory2(configProvider, sessionProvider);
    this.schedulerProvider = DoubleCheck.provider(new ContextConfigFactory2(contextProvider, sessionManagerProvider));


  }

  @Override
  final AnalyticsClient getClient() {
    return clientProvider.get();
  }
  private final Clock config;

  @Override
  final MetricsReporter getSessionManager() {
    // Each call returns a distinct MetricsReporter that shares whatever sessionProvider returns.
    return new MetricsReporter(config, sessionProvider.get());
  }

  @Override
  final PreferenceStore getScheduler() {
    return schedulerProvider.get();
  }
}
