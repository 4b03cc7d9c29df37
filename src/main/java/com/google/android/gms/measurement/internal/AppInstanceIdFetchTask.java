/*
 * Runnable that fetches the app instance id from the measurement service, but only when analytics
 * storage consent is granted. A returned id is cached in the app-instance-id storage and in the
 * consent manager's holder, and an upload is then scheduled. On every path the helper's
 * onFetchFinished receives the callback and the id. The id stays null if consent is denied, there
 * is no connection, or the remote call fails.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import unnamed.ConsentType;
import unnamed.IMeasurementService;
import unnamed.AppInstanceIdCallback;
import unnamed.Preconditions2;

final class AppInstanceIdFetchTask implements Runnable {
    final ResultPacket listener;
    final AppInstanceIdCallback eventName;
    final MeasurementServiceManager service;

    AppInstanceIdFetchTask(MeasurementServiceManager service, ResultPacket listener, AppInstanceIdCallback eventName) {
        this.service = service;
        this.listener = listener;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        // Declared outside the try so the finally block can report it; it stays null unless the
        // service call returns a value.
        String appInstanceId = null;
        try {
            // Denied consent clears both cached copies, so no earlier id survives, and returns
            // without contacting the service.
            if (!this.service.component.getConsentManager().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                this.service.component.getLogger().getDebugLogger().log("Analytics storage consent denied; will not get app instance id");
                this.service.component.getAppInstanceIdStorage().setAppInstanceId(null);
                this.service.component.getConsentManager().appInstanceIdHolder.setAppInstanceId(null);
                return;
            }
            IMeasurementService connection = MeasurementServiceManager.getServiceInterface(this.service);
            if (connection == null) {
                this.service.component.getLogger().getErrorLogger().log("Failed to get app instance id");
                return;
            }
            Preconditions2.checkNotNull(this.listener);
            appInstanceId = connection.getAppInstanceId(this.listener);
            // A null reply leaves both cached ids unchanged, but the upload is still scheduled.
            if (appInstanceId != null) {
                this.service.component.getAppInstanceIdStorage().setAppInstanceId(appInstanceId);
                this.service.component.getConsentManager().appInstanceIdHolder.setAppInstanceId(appInstanceId);
            }
            MeasurementServiceManager.scheduleUpload(this.service);
        } catch (RemoteException e) {
            this.service.component.getLogger().getErrorLogger().log("Failed to get app instance id", e);
        } finally {
            this.service.component.getAppInstanceIdHelper().onFetchFinished(this.eventName, appInstanceId);
        }
    }
}
