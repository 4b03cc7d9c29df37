/*
 * Reports asynchronously whether the ad surface is hardware accelerated, running the check on the
 * given AppContext and returning its future. When the banner flag is on, a view is present and
 * "banner" is requested, it reads the view directly. Otherwise, when the native flag is on,
 * "native" is requested and the context is an Activity, it checks the window attribute flags and
 * then the activity's declared flags. In every other case the info carries null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Set;

public final class HardwareAccelerationSupplier implements Loader<HardwareAccelerationInfo> {
    private final AppContext executor;
    private final Set<String> formats;
    private final ViewGroup adView;
    private final Context context;

    public HardwareAccelerationSupplier(AppContext appContext, ViewGroup viewGroup, Context context2, Set<String> set) {
        this.executor = appContext;
        this.formats = set;
        this.adView = viewGroup;
        this.context = context2;
    }

    @Override
    public final ListenableFuture<HardwareAccelerationInfo> get() {
        return this.executor.submit(() -> {
            Boolean bool = null;
            // The banner branch is tested first, so it wins when both formats are requested.
            if (((Boolean) AppSettings.getInstance().get(Flags.bannerFlag)).booleanValue() && HardwareAccelerationSupplier.this.adView != null && HardwareAccelerationSupplier.this.formats.contains("banner")) {
                return new HardwareAccelerationInfo(HardwareAccelerationSupplier.this.adView.isHardwareAccelerated());
            } else if (!((Boolean) AppSettings.getInstance().get(Flags.nativeFlag)).booleanValue() || !HardwareAccelerationSupplier.this.formats.contains("native") || !(HardwareAccelerationSupplier.this.context instanceof Activity)) {
                return new HardwareAccelerationInfo(null);
            } else {
                Activity activity = (Activity) HardwareAccelerationSupplier.this.context;
                Window window = activity.getWindow();
                // A set bit in the window flags answers true at once; only when there is no
                // window, or the bit is clear, does the activity info decide.
                if (window == null || (window.getAttributes().flags & 16777216) == 0) {
                    try {
                        // If the component lookup throws NameNotFoundException, bool stays null,
                        // so the result reports unknown rather than false.
                        bool = (activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).flags & 512) != 0;
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                } else {
                    bool = true;
                }
                return new HardwareAccelerationInfo(bool);
            }
        });
    }
}
