/*
 * Builds a fresh listener set on each get() call and wraps it in a new ListenerBroadcaster.
 */
package unnamed;

import java.util.Set;

/** Provides a {@link ListenerBroadcaster} for the provided set. */
public final class SetProviderFactory5 implements Provider3 {
  @Override
  public final Object get() {
    // Casts the provider to SetBuilder_SinkSlotSetModule and calls build() instead of get().
    Set listeners = ((SetBuilder_SinkSlotSetModule) setProvider).build();
    return new ListenerBroadcaster(listeners);
  }

  public SetProviderFactory5(DependencyProvider<Set<Factory<Sink>>> setProvider) {
    this.setProvider = setProvider;
  }

  private final DependencyProvider<Set<Factory<Sink>>> setProvider;
}
