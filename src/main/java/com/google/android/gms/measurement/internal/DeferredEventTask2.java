/*
 * Runnable that runs four steps in a fixed order: it clears the conditional property for the event
 * record, updates instance ids for the timestamp, and increments global state with the record,
 * priority and callback time. Only when the TASK_DEFERRED flag is enabled does it then forward the
 * event record together with the secondary record.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.internal.ConditionalUserProperty;
import unnamed.Tracing;

final class DeferredEventTask2 implements Runnable {
   final AppMeasurementImpl service;
   final ConditionalUserProperty eventRecord;
   final long timestamp;
   final int priority;
   final long callbackTime;
   final boolean flag;
   final ConditionalUserProperty secondaryRecord;

   @Override
   public final void run() {
      this.service.clearConditionalUserPropertyAtWithTransaction(this.eventRecord);
      this.service.updateInstanceIds(this.timestamp, false);
      AppMeasurementImpl.incrementGlobalState(this.service, this.eventRecord, this.priority, this.callbackTime, true, this.flag);
      // The returned instance is discarded.
      Tracing.getInstance();
      // The flag is read when the task runs, not when it is built, so a change between scheduling
      // and execution decides whether forwarding happens.
      if (this.service.component.getSettings().isEnabled(null, MeasurementFlags.TASK_DEFERRED)) {
         AppMeasurementImpl.forwardRecord(this.service, this.eventRecord, this.secondaryRecord);
      }
   }

   DeferredEventTask2(AppMeasurementImpl service, ConditionalUserProperty eventRecord, long timestamp, int priority, long callbackTime, boolean flag, ConditionalUserProperty secondaryRecord) {
      this.service = service;
      this.eventRecord = eventRecord;
      this.timestamp = timestamp;
      this.priority = priority;
      this.callbackTime = callbackTime;
      this.flag = flag;
      this.secondaryRecord = secondaryRecord;
   }
}
