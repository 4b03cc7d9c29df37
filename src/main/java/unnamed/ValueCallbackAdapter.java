package unnamed;

/**
 * Adapter keeping a listener; accept casts the value to Payload3 and does nothing with it.
 */
final class ValueCallbackAdapter implements Action {
   private final ServiceProvider listener;

   @Override
   public final void accept(Object value) {
      Payload3 payload = (Payload3)value;
   }

   ValueCallbackAdapter(ServiceProvider listener, boolean flag) {
      this.listener = listener;
   }
}
