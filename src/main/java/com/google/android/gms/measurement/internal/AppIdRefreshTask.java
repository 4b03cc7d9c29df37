/*
 * Runnable that asks the target's app id refresher whether the id for the stored package name has
 * changed, and refreshes the app id only in that case.
 */
package com.google.android.gms.measurement.internal;

public final class AppIdRefreshTask implements Runnable {
    public final AppMeasurementImpl target;
    public final String packageName;

    public AppIdRefreshTask(AppMeasurementImpl target, String packageName) {
        this.target = target;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        if (this.target.component.getAppIdRefresher().isAppIdChanged(this.packageName)) {
            this.target.component.getAppIdRefresher().refreshAppId();
        }
    }
}
