/*
 * Runnable that reports the current screen to the bound measurement service as a timed event and
 * then schedules an upload. With no service interface it logs an error and stops, and a
 * RemoteException is logged with its cause and skips scheduling.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import unnamed.IMeasurementService;

final class ScreenReportTask implements Runnable {
   final MeasurementServiceManager service;
   final ConditionalUserProperty2 screen;

   @Override
   public final void run() {
      MeasurementServiceManager manager = this.service;
      IMeasurementService measurementService = MeasurementServiceManager.getServiceInterface(manager);
      if(measurementService == null) {
         this.service.component.getLogger().getErrorLogger().log("Failed to send current screen to service");
      } else {
         try {
            ConditionalUserProperty2 currentScreen = this.screen;
            // A null screen is sent as time 0 with a null origin and name; the package name is
            // sent in both cases.
            if(currentScreen == null) {
               measurementService.recordTimedEvent(0L, null, null, this.service.component.getContext().getPackageName());
            } else {
               measurementService.recordTimedEvent(currentScreen.creationTimestamp, currentScreen.origin, currentScreen.name, manager.component.getContext().getPackageName());
            }

            // Reached only after recordTimedEvent returns without throwing.
            MeasurementServiceManager.scheduleUpload(this.service);
         } catch (RemoteException e) {
            this.service.component.getLogger().getErrorLogger().log("Failed to send current screen to the service", e);
         }
      }

   }

   ScreenReportTask(MeasurementServiceManager service, ConditionalUserProperty2 screen) {
      this.service = service;
      this.screen = screen;
   }
}
