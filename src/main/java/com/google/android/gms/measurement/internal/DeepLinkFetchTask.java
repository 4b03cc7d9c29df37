/*
 * Runnable that retries fetching a deferred deep link, bounded by a persisted retry counter. Once
 * the link is marked retrieved, or the retries run out, later runs only log.
 */
package com.google.android.gms.measurement.internal;

public final class DeepLinkFetchTask implements Runnable {
   public final AppMeasurementImpl service;

   @Override
   public final void run() {
      AppMeasurementImpl measurement = this.service;
      // onStop is called on every run, before the retrieved check.
      measurement.onStop();
      if(!measurement.component.getPreferences().deepLinkRetrieved.get()) {
         long retries = measurement.component.getPreferences().retryCount.get();
         measurement.component.getPreferences().retryCount.set(1L + retries);
         measurement.component.getSettings();
         // The counter is read before it is incremented, so the check sees the old value. Runs
         // that read 0 through 4 fetch, which makes five attempts, and the run that reads 5 logs a
         // warning and marks the link retrieved.
         if(retries >= 5L) {
            measurement.component.getLogger().getWarningLogger().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            measurement.component.getPreferences().deepLinkRetrieved.set(true);
         } else {
            measurement.component.fetchDeepLink();
         }
      } else {
         measurement.component.getLogger().getInfoLogger().log("Deferred Deep Link already retrieved. Not fetching again.");
      }

   }

   public DeepLinkFetchTask(AppMeasurementImpl service) {
      this.service = service;
   }
}
