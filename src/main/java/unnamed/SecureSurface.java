/*
 * Surface over a SurfaceTexture, optionally protected, created through a DummySurfaceThread.
 * isSecureSupported computes a support level once per process from the SDK level, the device and
 * the EGL extensions, and caches it in static fields under the class lock. When protection is
 * requested, create passes that level to the thread's init.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.view.Surface;

public final class SecureSurface extends Surface {
    private static boolean sSecureChecked;
    private static int sSecureSupport;
    private boolean released;
    private final DummySurfaceThread releaser;
    public final boolean secure;

    public static boolean isSecureSupported(Context context) {
        boolean z;
        synchronized (SecureSurface.class) {
            if (!sSecureChecked) {
                int i = 2;
                // From SDK 26 only the EGL check applies. On SDK 24 and 25 the device must not be
                // samsung or XT1650 and must have the VR feature, so SDK 25 on a samsung device
                // gives 0.
                if (MathUtils.sdkInt >= 24 && (MathUtils.sdkInt >= 26 || (!"samsung".equals(MathUtils.manufacturer) && !"XT1650".equals(MathUtils.model))) && (MathUtils.sdkInt >= 26 || context.getPackageManager().hasSystemFeature("android.hardware.vr.high_performance"))) {
                    String eglQueryString = EGL14.eglQueryString(EGL14.eglGetDisplay(0), EGL14.EGL_EXTENSIONS);
                    if (eglQueryString != null && eglQueryString.contains("EGL_EXT_protected_content")) {
                        if (MathUtils.sdkInt >= 17) {
                            String eglQueryString2 = EGL14.eglQueryString(EGL14.eglGetDisplay(0), EGL14.EGL_EXTENSIONS);
                            if (eglQueryString2 != null && eglQueryString2.contains("EGL_KHR_surfaceless_context")) {
                                // Level 1 needs both extensions; protected content alone leaves
                                // level 2.
                                i = 1;
                            }
                        }
                    } else {
                        i = 0;
                    }
                } else {
                    i = 0;
                }
                sSecureSupport = i;
                sSecureChecked = true;
            }
            z = sSecureSupport != 0;
        }
        return z;
    }

    public static SecureSurface create(Context context, boolean z) {
        Checks.checkArgument(!z || isSecureSupported(context));
        // When z is true, the check above fills sSecureSupport before it is read here; when z is
        // false, level 0 is passed without checking.
        return new DummySurfaceThread().init(z ? sSecureSupport : 0);
    }

    SecureSurface(DummySurfaceThread dummySurfaceThread, SurfaceTexture surfaceTexture, boolean z, SurfaceOwner surfaceOwner) {
        super(surfaceTexture);
        this.releaser = dummySurfaceThread;
        this.secure = z;
    }

    @Override // android.view.Surface
    public final void release() {
        super.release();
        // The flag, guarded by the thread's lock, ensures the thread is released only once.
        synchronized (this.releaser) {
            if (!this.released) {
                this.releaser.release();
                this.released = true;
            }
        }
    }
}
