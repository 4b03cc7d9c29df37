/*
 * Single shared factory, reached through getInstance, that returns a new Product on every create
 * call.
 */
package unnamed;

public class SingletonFactory extends BaseFactory {
   private static final SingletonFactory instance = new SingletonFactory();

   public static SingletonFactory getInstance() {
      return instance;
   }

   @Override
   public Product create() {
      return new Product();
   }

   private SingletonFactory() {
   }
}
