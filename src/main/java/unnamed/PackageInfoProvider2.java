/*
 * Looks up the PackageInfo for the app's own package name through the package manager wrapper. The
 * Context comes from one supplier and the ApplicationInfo from another. The result is null when
 * the name is not found.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

public final class PackageInfoProvider2 implements Supplier {
    private final Supplier<Context> contextProvider;
    private final Supplier<ApplicationInfo> applicationInfoProvider;

    public PackageInfoProvider2(Supplier<Context> dependencyProvider, Supplier<ApplicationInfo> dependencyProvider2) {
        this.contextProvider = dependencyProvider;
        this.applicationInfoProvider = dependencyProvider2;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        // The second supplier is cast to ApplicationInfoProvider, so any other Supplier throws
        // ClassCastException.
        ApplicationInfo applicationInfo = ((ApplicationInfoProvider) this.applicationInfoProvider).get();
        PackageInfo packageInfo = null;
        PackageInfo packageInfo2;
        try {
            // Flags of 0 request only the basic package fields.
            packageInfo2 = Wrappers.packageManager(context).getPackageInfo(applicationInfo.packageName, 0);
        }
        catch (PackageManager.NameNotFoundException ex) {
            // packageInfo is null, so a missing package yields null instead of an exception.
            packageInfo2 = packageInfo;
        }
        return packageInfo2;
    }
}
