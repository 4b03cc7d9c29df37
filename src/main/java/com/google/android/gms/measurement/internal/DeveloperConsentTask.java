/*
 * Runnable that applies the bundle's consent settings with 0 as the second argument and the stored
 * timestamp, but only when the config has no Google app id. Otherwise it only logs a debug
 * message.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.text.TextUtils;

public final class DeveloperConsentTask implements Runnable {
   public final AppMeasurementImpl service;
   public final Bundle params;
   public final long timestamp;

   @Override
   public final void run() {
      AppMeasurementImpl measurement = this.service;
      Bundle consentParams = this.params;
      long time = this.timestamp;
      // A null app id also counts as empty under TextUtils.isEmpty, so it takes the apply branch.
      if(TextUtils.isEmpty(measurement.component.getConfig().getGoogleAppId())) {
         measurement.setConsentSettings(consentParams, 0, time);
      } else {
         measurement.component.getLogger().getDebugLogger().log("Using developer consent only; google app id found");
      }

   }

   public DeveloperConsentTask(AppMeasurementImpl service, Bundle params, long timestamp) {
      this.service = service;
      this.params = params;
      this.timestamp = timestamp;
   }
}
