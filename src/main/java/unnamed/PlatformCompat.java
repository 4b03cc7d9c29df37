/*
 * Holds a shared PlatformApi in a volatile field, created at class load, alongside static methods
 * annotated for API level 28.
 */
package unnamed;

import android.annotation.TargetApi;

public final class PlatformCompat {
    private static volatile PlatformApi instance = new PlatformApiImpl();

    @TargetApi(28)
    public static void clearFlags() {
    }

    @TargetApi(28)
    public static void applyLayout(int i, int i2) {
    }
}
