/*
 * Runnable that records its timestamp as the session metrics' last clear time and then drops the
 * owning tracker's active screen.
 */
package com.google.android.gms.measurement.internal;

final class ClearSessionTask implements Runnable {
   final ScreenViewTracker owner;
   final long timestamp;

   @Override
   public final void run() {
      this.owner.component.getSessionMetrics().setLastClearTime(this.timestamp);
      this.owner.activeScreen = null;
   }

   ClearSessionTask(ScreenViewTracker owner, long timestamp) {
      this.owner = owner;
      this.timestamp = timestamp;
   }
}
