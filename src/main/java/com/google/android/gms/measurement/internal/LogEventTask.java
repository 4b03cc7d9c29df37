/*
 * Runnable that captures every argument of an event log call and replays them unchanged, in the
 * same order, to the measurement's logEvent when executed. The constructor stores the Bundle
 * reference without copying it, so a caller that mutates that bundle before the task runs changes
 * what gets logged.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

final class LogEventTask implements Runnable {
   final AppMeasurementImpl service;
   final String origin;
   final String name;
   final long timestamp;
   final Bundle params;
   final boolean isAutomatic;
   final boolean isRequired;
   final boolean isInternal;
   final String callingPackage;

   @Override
   public final void run() {
      this.service.logEvent(this.origin, this.name, this.timestamp, this.params, this.isAutomatic, this.isRequired, this.isInternal, this.callingPackage);
   }

   LogEventTask(AppMeasurementImpl service, String origin, String name, long timestamp, Bundle params, boolean isAutomatic, boolean isRequired, boolean isInternal, String callingPackage) {
      this.service = service;
      this.origin = origin;
      this.name = name;
      this.timestamp = timestamp;
      this.params = params;
      this.isAutomatic = isAutomatic;
      this.isRequired = isRequired;
      this.isInternal = isInternal;
      this.callingPackage = callingPackage;
   }
}
