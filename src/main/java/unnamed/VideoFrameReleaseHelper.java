/*
 * Applies a frame-rate hint to a Surface and logs a warning instead of throwing when the surface
 * rejects it.
 */
package unnamed;

import com.google.android.exoplayer2.util.Log;

import android.view.Surface;

final class VideoFrameReleaseHelper {
    public static void setFrameRate(Surface surface, float frameRate) {
        // Zero selects default compatibility and any other rate selects fixed-source.
        // Surface.setFrameRate exists only from API 30, so callers must check the API level.
        int compatibility = frameRate == 0.0F ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        try {
            surface.setFrameRate(frameRate, compatibility);
        } catch (IllegalStateException e) {
            Log.w("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }

}
