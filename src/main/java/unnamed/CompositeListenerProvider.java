/*
 * Each get call reads the listener factory set from the provider, cast to SetFactory, and wraps it
 * in a new CompositeMenuListener.
 */
package unnamed;

import java.util.Set;

public final class CompositeListenerProvider implements Provider3 {
   private final DependencyProvider<Set<Factory<Menu2>>> provider;

   @Override
   public final Object get() {
      Set listeners = ((SetFactory)this.provider).get();
      return new CompositeMenuListener(listeners);
   }

   public CompositeListenerProvider(DependencyProvider<Set<Factory<Menu2>>> provider) {
      this.provider = provider;
   }
}
