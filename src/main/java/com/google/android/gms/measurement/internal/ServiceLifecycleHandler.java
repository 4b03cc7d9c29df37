/*
 * Implements the callbacks of the local measurement service and job service for a Context that
 * must also be a ServiceHost, because upload completions cast it to one. Lifecycle and start calls
 * fetch the MeasurementContext singleton, initialize it and log. Upload actions post a completion
 * runnable through postToExecutor, which wraps it in UploadTaskWrapper and runs it on the
 * MeasurementContainer executor. Each bind with the start action returns a new EventProcessor.
 */
package com.google.android.gms.measurement.internal;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import unnamed.Preconditions2;
import unnamed.ServiceHost;

public final class ServiceLifecycleHandler {
    private final Context context;

    public ServiceLifecycleHandler(Context context) {
        Preconditions2.checkNotNull(context);
        this.context = context;
    }

    /**
     * Looks up the MeasurementContext singleton on each call instead of keeping a reference to it.
     */
    private final ComponentRegistry getLogger() {
        return MeasurementContext.getInstance(this.context, null, null).getLogger();
    }

    public final void onCreate() {
        MeasurementContext container = MeasurementContext.getInstance(this.context, null, null);
        ComponentRegistry logger = container.getLogger();
        container.ensureInitialized();
        logger.getInfoLogger().log("Local AppMeasurementService is starting up");
    }

    public final void onDestroy() {
        MeasurementContext container = MeasurementContext.getInstance(this.context, null, null);
        ComponentRegistry logger = container.getLogger();
        container.ensureInitialized();
        logger.getInfoLogger().log("Local AppMeasurementService is shutting down");
    }

    public final int onStartCommand(final Intent intent, int flags, final int i) {
        MeasurementContext container = MeasurementContext.getInstance(this.context, null, null);
        final ComponentRegistry logger = container.getLogger();
        // A null intent returns before the container is initialized or any upload work is posted.
        if (intent == null) {
            logger.getWarnLogger().log("AppMeasurementService started with null intent");
            // 2 is Service.START_NOT_STICKY, so the system does not recreate the service with a
            // null intent after killing it; both exits return this value.
            return 2;
        }
        String action = intent.getAction();
        container.ensureInitialized();
        logger.getInfoLogger().log("Local AppMeasurementService called. startId, action", Integer.valueOf(i), action);
        if ("com.google.android.gms.measurement.UPLOAD".equals(action)) {
            postToExecutor(new Runnable() {
                public final void run() {
                    // Only when stopSelfResult accepts this start id are the completion logged and
                    // the wakeful intent completed; i and intent are captured final for the
                    // runnable.
                    if (((ServiceHost) ServiceLifecycleHandler.this.context).stopSelfResult(i)) {
                        logger.getInfoLogger().log("Local AppMeasurementService processed last upload request. StartId", Integer.valueOf(i));
                        ServiceLifecycleHandler.this.getLogger().getInfoLogger().log("Completed wakeful intent.");
                        ((ServiceHost) ServiceLifecycleHandler.this.context).completeWakefulIntent(intent);
                    }
                }
            });
        }
        return 2;
    }

    public final IBinder onBind(Intent intent) {
        if (intent == null) {
            getLogger().getErrorLogger().log("onBind called with null intent");
            return null;
        }
        String action = intent.getAction();
        if ("com.google.android.gms.measurement.START".equals(action)) {
            // Each bind with the start action gets a new EventProcessor over the
            // MeasurementContainer singleton, with null as its second argument.
            return new EventProcessor(MeasurementContainer.getInstance(this.context), null);
        }
        getLogger().getWarnLogger().log("onBind received unknown action", action);
        return null;
    }

    public final void onRebind(Intent intent) {
        if (intent == null) {
            getLogger().getErrorLogger().log("onRebind called with null intent");
            return;
        }
        getLogger().getInfoLogger().log("onRebind called. action", intent.getAction());
    }

    public final boolean onUnbind(Intent intent) {
        if (intent == null) {
            getLogger().getErrorLogger().log("onUnbind called with null intent");
            // Returning true from onUnbind asks the system to call onRebind for later binds, and
            // the null-intent path returns it as well.
            return true;
        }
        getLogger().getInfoLogger().log("onUnbind called for intent. action", intent.getAction());
        return true;
    }

    @TargetApi(24)
    public final boolean onStartJob(final JobParameters jobParameters) {
        MeasurementContext container = MeasurementContext.getInstance(this.context, null, null);
        final ComponentRegistry logger = container.getLogger();
        // A missing action extra yields null, which the equals check below treats as no match.
        String string = jobParameters.getExtras().getString("action");
        container.ensureInitialized();
        logger.getInfoLogger().log("Local AppMeasurementJobService called. action", string);
        if ("com.google.android.gms.measurement.UPLOAD".equals(string)) {
            postToExecutor(new Runnable() {
                public final void run() {
                    logger.getInfoLogger().log("AppMeasurementJobService processed last upload request.");
                    ((ServiceHost) ServiceLifecycleHandler.this.context).jobFinished(jobParameters, false);
                }
            });
        }
        // True tells the job scheduler the work continues after this method returns; for uploads,
        // the posted runnable ends the job with jobFinished and asks for no reschedule.
        return true;
    }

    public final void postToExecutor(Runnable runnable) {
        MeasurementContainer container = MeasurementContainer.getInstance(this.context);
        // The runnable runs later on the container's executor inside UploadTaskWrapper, so callers
        // such as onStartCommand return before the upload completion runs.
        container.getExecutor().execute(new UploadTaskWrapper(this, container, runnable));
    }

}
