/*
 * Runnable that sends a bundle of default event parameters, together with a result packet, to the
 * bound measurement service interface. A missing interface and a RemoteException both end in the
 * same error message, with the exception attached in the second case, and nothing is retried.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import unnamed.IMeasurementService;
import unnamed.Preconditions2;

final class DefaultParamsTask implements Runnable {
   final MeasurementServiceManager service;
   final ResultPacket transaction;
   final Bundle params;

   @Override
   public final void run() {
      MeasurementServiceManager manager = this.service;
      IMeasurementService measurementService = MeasurementServiceManager.getServiceInterface(manager);
      if(measurementService == null) {
         this.service.component.getLogger().getErrorLogger().log("Failed to send default event parameters to service");
      } else {
         try {
            // This check sits inside the try, but the catch covers only RemoteException.
            Preconditions2.checkNotNull(this.transaction);
            measurementService.logEventBundle(this.params, this.transaction);
         } catch (RemoteException e) {
            this.service.component.getLogger().getErrorLogger().log("Failed to send default event parameters to service", e);
         }
      }

   }

   DefaultParamsTask(MeasurementServiceManager service, ResultPacket transaction, Bundle params) {
      this.service = service;
      this.transaction = transaction;
      this.params = params;
   }
}
