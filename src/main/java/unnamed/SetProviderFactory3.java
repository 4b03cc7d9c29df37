/*
 * Provider that, on each get, builds a fresh set of export listener pairs from its set factory and
 * wraps it in a new Exporter.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory3 implements Provider3 {
   private final DependencyProvider<Set<ListenerPair<ExportListener>>> setProvider;

   @Override
   public final Object get() {
      // The injected provider must actually be a SetFactory, or this cast throws
      // ClassCastException.
      Set ret = ((SetFactory) this.setProvider).build();
      return new Exporter(ret);
   }

   public SetProviderFactory3(DependencyProvider<Set<ListenerPair<ExportListener>>> newSetProvider) {
      this.setProvider = newSetProvider;
   }
}
