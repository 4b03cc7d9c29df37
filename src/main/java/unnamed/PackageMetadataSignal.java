/*
 * Writes the app's package name into a Bundle, and also its version code and version name when
 * package info is present. toFuture returns this object as an already-completed future.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BaseBundle;
import android.os.Bundle;

public final class PackageMetadataSignal implements Loader, ValueSink2 {
    private final ApplicationInfo applicationInfo;
    private final PackageInfo packageInfo;

    @Override
    public void populateBundle(Object target) {
        // The target must be a Bundle; any other type fails here with ClassCastException.
        BaseBundle bundle = (Bundle) target;
        String packageName = this.applicationInfo.packageName;
        Integer versionCode = 
            this.packageInfo == null ? null : Integer.valueOf(this.packageInfo.versionCode);
        String versionName = null;
        bundle.putString("pn", packageName);
        // The version code is written only when packageInfo exists, and the version name only when
        // it also is non-null, so either key may be missing from the bundle.
        if (versionCode != null) {
            bundle.putInt("vc", versionCode);
        }
        if (this.packageInfo != null) {
            versionName = this.packageInfo.versionName;
        }
        if (versionName != null) {
            bundle.putString("vnm", versionName);
        }
    }

    @Override
    public ListenableFuture<ValueSink2<Bundle>> toFuture() {
        return Futures.immediateFuture(this);
    }

    PackageMetadataSignal(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }
}
