/*
 * Static helpers compute shadow offset and size, adding (1 − cos 45°) ≈ 0.293 of the other
 * dimension when enabled.
 */
package unnamed;

import android.graphics.drawable.Drawable;

abstract class ShadowDrawable extends Drawable {
    private static final double COS_45;

    static float shadowOffset(float distance, float radius, boolean enabled) {
        // Example: distance 10, radius 8 and enabled gives about 12.34; disabled returns 10
        // unchanged.
        return enabled ? (float) ((double) distance + (1.0 - COS_45) * radius) : distance;
    }

    static float shadowSize(float radius, float distance, boolean enabled) {
        return enabled ? (float) ((double) (radius * 1.5F) + (1.0 - COS_45) * distance) : radius * 1.5F;
    }

    static {
        COS_45 = Math.cos(Math.toRadians(45.0));
    }
}
