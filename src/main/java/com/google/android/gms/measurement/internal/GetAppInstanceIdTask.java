/*
 * Runnable that fetches the app instance id while holding the shared reference's monitor,
 * publishes the result in that reference and then notifies a waiter. With analytics storage
 * consent it queries the service, caches a non-null id in storage and in the consent manager, and
 * schedules an upload. Without consent it clears both caches and sets the reference to null.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ConsentType;
import unnamed.IMeasurementService;
import unnamed.Preconditions2;

final class GetAppInstanceIdTask implements Runnable {
    final ResultPacket listener;
    final AtomicReference instanceIdRef;
    final MeasurementServiceManager service;

    GetAppInstanceIdTask(MeasurementServiceManager service, AtomicReference instanceIdRef, ResultPacket listener) {
        this.service = service;
        this.instanceIdRef = instanceIdRef;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Holding the reference's monitor is required for the notify in the finally block. It also
        // lets a waiter that locks the same reference see a finished update.
        synchronized (this.instanceIdRef) {
            try {
                if (this.service.component.getConsentManager().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    IMeasurementService connection = MeasurementServiceManager.getServiceInterface(this.service);
                    if (connection == null) {
                        this.service.component.getLogger().getErrorLogger().log("Failed to get app instance id");
                        // This return, like a RemoteException, leaves the reference holding its
                        // previous value; the finally block still notifies, so the waiter is not
                        // left blocked.
                        return;
                    }
                    Preconditions2.checkNotNull(this.listener);
                    this.instanceIdRef.set(connection.getAppInstanceId(this.listener));
                    // Reads the value back from the reference as a String; a null reply skips
                    // caching, but the upload is still scheduled.
                    String appInstanceId = (String) this.instanceIdRef.get();
                    if (appInstanceId != null) {
                        this.service.component.getAppInstanceIdStorage().setAppInstanceId(appInstanceId);
                        this.service.component.getConsentManager().appInstanceIdHolder.setAppInstanceId(appInstanceId);
                    }
                    MeasurementServiceManager.scheduleUpload(this.service);
                    return;
                }
                this.service.component.getLogger().getDebugLogger().log("Analytics storage consent denied; will not get app instance id");
                this.service.component.getAppInstanceIdStorage().setAppInstanceId(null);
                this.service.component.getConsentManager().appInstanceIdHolder.setAppInstanceId(null);
                this.instanceIdRef.set(null);
            } catch (RemoteException e) {
                this.service.component.getLogger().getErrorLogger().log("Failed to get app instance id", e);
            } finally {
                // Wakes the thread waiting on the reference for the result.
                this.instanceIdRef.notify();
            }
        }
    }
}
