/*
 * Runnable that clears the tracker's last app screen through the static helper, passing null as
 * the second argument.
 */
package com.google.android.gms.measurement.internal;

final class ResetSessionTask2 implements Runnable {
   final ScreenViewTracker service;

   @Override
   public final void run() {
      ScreenViewTracker.clearLastAppScreen(this.service, null);
   }

   ResetSessionTask2(ScreenViewTracker service) {
      this.service = service;
   }
}
