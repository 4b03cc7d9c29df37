/*
 * Builds a new QualitySignalsCollector on each get call from the current values of four providers.
 */
package unnamed;

import android.content.Context;

public final class QualitySignalsCollectorFactory implements Supplier {

  private final DependencyProvider<TimedResult<QualitySignal>> futureProvider;
  private final DependencyProvider<AdEventContext> timeoutProvider;
  private final DependencyProvider<Context> contextProvider;
  private final DependencyProvider<SignalCollector> callbackProvider;

  @Override
  public final Object get() {

    // The providers are queried on every call, so no result is cached between calls.
    TimedResult<QualitySignal> future =
        futureProvider.get();
    // The second and third providers are cast to concrete types, so any other DependencyProvider
    // implementation throws ClassCastException here.
    AdEventContext config = ((ConfigSupplier4) timeoutProvider)
        .get();
    Context context = ((AppContextSource) contextProvider).getContext();
    SignalCollector callback =
        callbackProvider.get();
    return new QualitySignalsCollector(future, config, context, callback);
  }

  /**
   * Only stores the providers; nothing is fetched until get.
   */
  public QualitySignalsCollectorFactory(
      DependencyProvider<TimedResult<QualitySignal>> dependencyProvider,
      DependencyProvider<AdEventContext> dependencyProvider2,
      DependencyProvider<Context> dependencyProvider3,
      DependencyProvider<SignalCollector> dependencyProvider4) {
    this.futureProvider = dependencyProvider;
    this.timeoutProvider = dependencyProvider2;
    this.contextProvider = dependencyProvider3;
    this.callbackProvider = dependencyProvider4;
  }
}
