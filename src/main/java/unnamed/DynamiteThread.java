/*
 * A named, low-priority thread whose only work is to block until it is interrupted.
 */
package unnamed;

import android.os.Process;

final class DynamiteThread extends Thread {
   DynamiteThread(ThreadGroup group, String name) {
      // The name argument is ignored, so every instance gets this fixed name.
      super(group, "GmsDynamite");
   }

   public final void run() {
      Process.setThreadPriority(19);

      // Parks the thread until it is interrupted.
      synchronized(this) {
         try {
            // The loop sends any notify back into wait(), so only an interrupt ends run().
            while(true) {
               this.wait();
            }
         } catch (InterruptedException e) {
         }
      }

   }
}
