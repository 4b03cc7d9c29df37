/*
 * Runnable that calls onUpdate on the owner's listener when one is set, and otherwise does
 * nothing.
 */
package unnamed;

final class OwnerRunnable2 implements Runnable {
   final ListenerHost owner;

   @Override
   public final void run() {
      if (this.owner.listener != null) {
         this.owner.listener.onUpdate();
      }

   }

   OwnerRunnable2(ListenerHost owner) {
      this.owner = owner;
   }
}
