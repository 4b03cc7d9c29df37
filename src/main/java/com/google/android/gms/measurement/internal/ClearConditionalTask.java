/*
 * Runnable that ends the screen session for the stored record through the tracker's static helper,
 * passing false and the stored timestamp. It then nulls the tracker's active screen and the event
 * store's session token.
 */
package com.google.android.gms.measurement.internal;

final class ClearConditionalTask implements Runnable {
   final ScreenViewTracker service;
   final ConditionalUserProperty2 record;
   final long timestamp;

   @Override
   public final void run() {
      ScreenViewTracker.endScreenSessionFor(this.service, this.record, false, this.timestamp);
      this.service.activeScreen = null;
      this.service.component.getEventStore().setSessionToken(null);
   }

   ClearConditionalTask(ScreenViewTracker service, ConditionalUserProperty2 record, long timestamp) {
      this.service = service;
      this.record = record;
      this.timestamp = timestamp;
   }
}
