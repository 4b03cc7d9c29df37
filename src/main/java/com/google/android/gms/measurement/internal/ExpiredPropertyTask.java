/*
 * Runnable that forwards an old and a new record, a timestamp and a notify flag to the tracker's
 * static sendScreenView, always with null as the final argument.
 */
package com.google.android.gms.measurement.internal;

final class ExpiredPropertyTask implements Runnable {
   final ScreenViewTracker service;
   final ConditionalUserProperty2 oldRecord;
   final ConditionalUserProperty2 newRecord;
   final long timestamp;
   final boolean notify;

   @Override
   public final void run() {
      ScreenViewTracker.sendScreenView(this.service, this.oldRecord, this.newRecord, this.timestamp, this.notify, null);
   }

   ExpiredPropertyTask(ScreenViewTracker service, ConditionalUserProperty2 oldRecord, ConditionalUserProperty2 newRecord, long timestamp, boolean notify) {
      this.service = service;
      this.oldRecord = oldRecord;
      this.newRecord = newRecord;
      this.timestamp = timestamp;
      this.notify = notify;
   }
}
