/*
 * Holds a mute flag and a volume level under the instance lock, and reads the device's stream 3
 * volume as a fraction of its maximum.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeController {
    private boolean muted = false;
    private float volume = 1.0F;

    public VolumeController() {
    }

    public static float getDeviceVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        if (audioManager == null) {
            return 0.0F;
        } else {
            int maxVolume = audioManager.getStreamMaxVolume(3);
            int currentVolume = audioManager.getStreamVolume(3);
            // Example: current 5 of max 15 gives about 0.333; a zero maximum gives 0 instead of
            // dividing by zero.
            return maxVolume == 0 ? 0.0F : (float) currentVolume / (float) maxVolume;
        }
    }

    private final synchronized boolean hasVolume() {
        return volume >= 0.0F;
    }

    public final synchronized void setVolume(float volumeLevel) {
        volume = volumeLevel;
    }

    public final synchronized float getVolume() {
        // Negative stored levels read back as 1.0, e.g. setVolume(-1) then getVolume returns 1.0.
        return hasVolume() ? volume : 1.0F;
    }

    public final synchronized void setMuted(boolean isMuted) {
        muted = isMuted;
    }

    public final synchronized boolean isMuted() {
        return muted;
    }
}
