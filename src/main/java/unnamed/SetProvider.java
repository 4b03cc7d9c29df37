/*
 * Each call to get builds a new ImpressionRecorder from the factory set produced by the wrapped
 * provider.
 */
package unnamed;

import java.util.Set;

public final class SetProvider implements Provider3 {
  private final DependencyProvider<Set<Factory<AdImpressionListener>>> provider;

  public SetProvider(DependencyProvider<Set<Factory<AdImpressionListener>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Throws ClassCastException if the provider is not an InstanceSetFactory.
    Set<Factory<AdImpressionListener>> impressionListenerFactorySet =
        ((InstanceSetFactory) this.provider).get();
    return new ImpressionRecorder(impressionListenerFactorySet);
  }
}
