/*
 * Stateless NoOpListener with a private constructor, shared through INSTANCE.
 */
package unnamed;

final class NoOpListenerHolder implements NoOpListener {
   static final NoOpListener INSTANCE = new NoOpListenerHolder();

   private NoOpListenerHolder() {
   }
}
