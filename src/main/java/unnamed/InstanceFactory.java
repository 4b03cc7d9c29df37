/*
 * Supplies a new DefaultInstance on each get, and hands out a shared factory through
 * InstanceFactoryHolder.
 */
package unnamed;

public final class InstanceFactory implements Supplier {
   @Override
   public final Object get() {
      return new DefaultInstance();
   }

   public static InstanceFactory getInstance() {
      return InstanceFactoryHolder.INSTANCE;
   }
}
