/*
 * Provider that builds a new AdapterMap on each get from the current signals and adapter map
 * supplied by its two dependency providers.
 */
package unnamed;

import java.util.Map;

public final class AdapterMapFactory implements Provider3<AdapterMap> {
  private final DependencyProvider<Map<AdapterKey, AdapterEntry>> adaptersProvider;
  private final DependencyProvider<Signals> signalsProvider;

  @Override
  public final AdapterMap get() {
    // The adapters provider must be a MapProvider, or the cast throws ClassCastException.
    return new AdapterMap(
        this.signalsProvider.get(), (Map) ((MapProvider) this.adaptersProvider).get());
  }

  public AdapterMapFactory(
      DependencyProvider<Signals> signalsProvider,
      DependencyProvider<Map<AdapterKey, AdapterEntry>> adaptersProvider) {
    this.signalsProvider = signalsProvider;
    this.adaptersProvider = adaptersProvider;
  }
}
