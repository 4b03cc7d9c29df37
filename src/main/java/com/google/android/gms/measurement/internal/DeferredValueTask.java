/*
 * Runnable that sets the tracker's active screen to whatever the static last-app-screen lookup
 * returns at run time, not at creation.
 */
package com.google.android.gms.measurement.internal;

final class DeferredValueTask implements Runnable {
   final ScreenViewTracker service;

   @Override
   public final void run() {
      ScreenViewTracker tracker = this.service;
      tracker.activeScreen = ScreenViewTracker.getLastAppScreen(tracker);
   }

   DeferredValueTask(ScreenViewTracker service) {
      this.service = service;
   }
}
