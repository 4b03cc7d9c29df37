/*
 * Runnable that passes a bundle, an old and a new record and a timestamp to the tracker's static
 * screen-view helper from whatever thread executes it.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

final class ConditionalPropertyTask implements Runnable {
   final ScreenViewTracker service;
   final Bundle bundle;
   /**
    * Both records are passed through unchanged and in constructor order; the task adds no checks,
    * so null records reach the helper as given.
    */
   final ConditionalUserProperty2 oldRecord;
   final ConditionalUserProperty2 newRecord;
   final long timestamp;

   @Override
   public final void run() {
      ScreenViewTracker.sendScreenViewFromBundle(this.service, this.bundle, this.oldRecord, this.newRecord, this.timestamp);
   }

   ConditionalPropertyTask(ScreenViewTracker service, Bundle bundle, ConditionalUserProperty2 oldRecord, ConditionalUserProperty2 newRecord, long timestamp) {
      this.service = service;
      this.bundle = bundle;
      this.oldRecord = oldRecord;
      this.newRecord = newRecord;
      this.timestamp = timestamp;
   }
}
