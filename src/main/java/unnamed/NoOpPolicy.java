/*
 * Policy implementation with no members of its own; the private constructor makes INSTANCE the
 * only instance.
 */
package unnamed;

final class NoOpPolicy implements Policy {
   static final Policy INSTANCE = new NoOpPolicy();

   private NoOpPolicy() {
   }
}
