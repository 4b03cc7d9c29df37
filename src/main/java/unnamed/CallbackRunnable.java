/*
 * Runnable that calls stopLoading on the Host it was built for; instances come only from create,
 * since the constructor is private.
 */
package unnamed;

final class CallbackRunnable implements Runnable {
   private final Host worker;

   static Runnable create(Host host) {
      return new CallbackRunnable(host);
   }

   public final void run() {
      this.worker.stopLoading();
   }

   private CallbackRunnable(Host host) {
      this.worker = host;
   }
}
