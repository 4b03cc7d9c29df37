/*
 * Runnable that fetches user properties from the bound measurement service, converts them into a
 * Bundle and hands that bundle to the callback. Delivery sits in a finally block, so it happens
 * whether the service is missing, the call throws or the fetch succeeds. Only a successful fetch
 * replaces the initial bundle and schedules an upload.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import unnamed.IMeasurementService;
import unnamed.Preconditions2;
import unnamed.UserPropertiesCallback;

final class UserPropertiesFetchTask implements Runnable {
   final MeasurementServiceManager service;
   final String origin;
   final String name;
   final ResultPacket transaction;
   final boolean includeInternal;
   final UserPropertiesCallback callback;

   @Override
   public final void run() {
      // The callback always receives a bundle: empty unless the properties were fetched.
      Bundle properties = new Bundle();
      try {
         IMeasurementService measurementService = MeasurementServiceManager.getServiceInterface(this.service);
         if(measurementService == null) {
            this.service.component.getLogger().getErrorLogger().log("Failed to get user properties; not connected to service", this.origin, this.name);
            // Returning here still runs the finally block, which delivers before the method exits.
            return;
         }

         Preconditions2.checkNotNull(this.transaction);
         List<EventParams> list = measurementService.getUserPropertiesWithFlag(this.origin, this.name, this.includeInternal, this.transaction);
         // Results are built in a separate bundle and swapped in only after the loop finishes, so
         // if any exception interrupts the conversion, the callback never sees a partly filled
         // bundle.
         Bundle fetched = new Bundle();
         // A null list leaves the fetched bundle empty but still counts as success, so it is
         // delivered and an upload is scheduled.
         if(list != null) {
            for(EventParams param : list) {
               // Each entry contributes at most one key: a string value wins over a long, a long
               // over a double, and an entry with all three null is skipped. For example,
               // stringValue "a" with longValue 3 stores only "a". A later entry with the same
               // name replaces the earlier one, as Bundle puts do.
               if(param.stringValue != null) {
                  fetched.putString(param.name, param.stringValue);
               } else if(param.longValue != null) {
                  fetched.putLong(param.name, param.longValue);
               } else if(param.doubleValue != null) {
                  fetched.putDouble(param.name, param.doubleValue);
               }
            }
         }

         properties = fetched;
         MeasurementServiceManager.scheduleUpload(this.service);
      } catch (RemoteException e) {
         this.service.component.getLogger().getErrorLogger().log("Failed to get user properties; remote exception", this.origin, e);
      } finally {
         this.service.component.getCallbacks().deliver(this.callback, properties);
      }
   }

   UserPropertiesFetchTask(MeasurementServiceManager service, String origin, String name, ResultPacket transaction, boolean includeInternal, UserPropertiesCallback callback) {
      this.service = service;
      this.origin = origin;
      this.name = name;
      this.transaction = transaction;
      this.includeInternal = includeInternal;
      this.callback = callback;
   }
}
