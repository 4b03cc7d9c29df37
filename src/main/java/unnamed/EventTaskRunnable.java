/*
 * Adapts an EventTask to Runnable, so each run() calls onEvent once.
 */
package unnamed;

final class EventTaskRunnable implements Runnable {
   private final EventTask eventTask;

   public final void run() {
      this.eventTask.onEvent();
   }

   public EventTaskRunnable(EventTask eventTask) {
      this.eventTask = eventTask;
   }
}
