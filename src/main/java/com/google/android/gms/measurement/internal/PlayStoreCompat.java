/*
 * Checks whether the installed com.android.vending package has at least a fixed version code, as
 * used by the Install Referrer compatibility check named in its log messages. Every failure (no
 * package manager, package not found, any other exception) is logged and returns false.
 */
package com.google.android.gms.measurement.internal;

import unnamed.AppPackageManager;
import unnamed.PackageManagerLookup;

public final class PlayStoreCompat {
    final MeasurementContext service;

    PlayStoreCompat(MeasurementContainer measurementContainer) {
        this.service = measurementContainer.getMeasurementContext();
    }

    final boolean isPlayStoreVersionSupported() {
        try {
            AppPackageManager packageManager = PackageManagerLookup.forContext(this.service.getContext());
            if (packageManager == null) {
                this.service.getLogger().getChannel().log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // The test uses >=, so a version code of exactly 80837300 passes.
            return packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
        } catch (Exception e) {
            this.service.getLogger().getChannel().logWithArg("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
