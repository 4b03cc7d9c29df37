/*
 * Combines an ApplicationInfo and a PackageInfo, each pulled from its own injected provider, into
 * one AppPackageInfo value on request.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class AppPackageInfoProvider implements Supplier
{
    private final DependencyProvider<ApplicationInfo> appInfoSupplier;
    private final DependencyProvider<PackageInfo> packageInfoSupplier;

    @Override
    public final Object get()
    {
        // Both providers are queried on every get() and nothing is kept here, so each call builds
        // a fresh pair from whatever the providers return at that moment.
        ApplicationInfo info = appInfoSupplier.get();
        PackageInfo packageInfo = packageInfoSupplier.get();
        return new AppPackageInfo(info, packageInfo);
    }

    public AppPackageInfoProvider(DependencyProvider<ApplicationInfo> appInfoSupplier, DependencyProvider<PackageInfo> packageInfoSupplier)
    {
        this.appInfoSupplier = appInfoSupplier;
        this.packageInfoSupplier = packageInfoSupplier;
    }
}
