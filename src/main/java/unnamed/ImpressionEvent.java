/*
 * Callback that hands its stored PurchaseInfo to a listener by casting the listener to
 * ContentListener and calling setCallback.
 */
package unnamed;

final class ImpressionEvent implements ValueCallback2 {
   private final PurchaseInfo registry;

   @Override
   public final void deliver(Object listener) {
      PurchaseInfo info = this.registry;
      ((ContentListener)listener).setCallback(info);
   }

   ImpressionEvent(PurchaseInfo info) {
      this.registry = info;
   }
}
