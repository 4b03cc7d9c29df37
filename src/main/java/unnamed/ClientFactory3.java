/*
 * An InstanceFactory whose createPayload builds a new Dimensions with fixed arguments on each
 * call; getInstance returns the shared holder instance.
 */
package unnamed;

public final class ClientFactory3 implements InstanceFactory {
   @Override
   public final Object createPayload() {
      return new Dimensions(13, 14, 1004);
   }

   public static ClientFactory3 getInstance() {
      return ClientFactory3Holder.INSTANCE;
   }
}
