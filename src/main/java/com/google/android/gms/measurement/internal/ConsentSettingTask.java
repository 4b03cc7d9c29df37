/*
 * Runnable that applies a possibly null Boolean consent setting through the measurement's static
 * helper, always passing true as the third argument.
 */
package com.google.android.gms.measurement.internal;

final class ConsentSettingTask implements Runnable {
   final AppMeasurementImpl service;
   final Boolean consent;

   @Override
   public final void run() {
      AppMeasurementImpl.applyConsentSetting(this.service, this.consent, true);
   }

   ConsentSettingTask(AppMeasurementImpl service, Boolean consent) {
      this.service = service;
      this.consent = consent;
   }
}
