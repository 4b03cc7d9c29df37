/*
 * Pairs a Handler with a TaskCallback and a cancelled flag. cancel() only sets the flag and
 * removes nothing from the handler.
 */
package unnamed;

import android.os.Handler;

final class ScheduledHandlerTask {
   boolean cancelled;
   final Handler handler;
   final TaskCallback callback;

   public ScheduledHandlerTask(Handler handler, TaskCallback callback) {
      this.handler = handler;
      this.callback = callback;
   }

   public final void cancel() {
      this.cancelled = true;
   }
}
