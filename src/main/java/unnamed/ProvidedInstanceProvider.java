/*
 * Supplies a new ProvidedInstance on every get call.
 */
package unnamed;

public final class ProvidedInstanceProvider implements Provider3 {
   @Override
   public final Object get() {
      return new ProvidedInstance();
   }
}
