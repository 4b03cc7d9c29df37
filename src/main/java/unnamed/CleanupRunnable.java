/*
 * Closes the session of the client reached through the owner task's holder when run.
 */
package unnamed;

final class CleanupRunnable implements Runnable {
   private final OwnerTask owner;

   @Override
   public final void run() {
      this.owner.holder.client.getSession().close();
   }

   CleanupRunnable(OwnerTask ownerTask) {
      super();
      this.owner = ownerTask;
   }
}
