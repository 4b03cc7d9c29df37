/*
 * Puts a memory-info Bundle under "android_mem_info" in the "device" sub-bundle of each Bundle it
 * is given; the argument must be a Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class DeviceMemInfoWriter implements ValueSink2 {
    public final Bundle memInfo;

    public DeviceMemInfoWriter(Bundle bundle) {
        this.memInfo = bundle;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        Bundle orCreateBundle = BundleUtils.getBundleOrEmpty(bundle, "device");
        orCreateBundle.putBundle("android_mem_info", this.memInfo);
        // Put back so that a sub-bundle created by the helper is attached to the outer bundle.
        bundle.putBundle("device", orCreateBundle);
    }
}
