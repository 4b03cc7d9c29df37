/*
 * Declares a binder interface for playback: play, pause and stop, readiness and play state,
 * timing, volume and mute queries, looping, and a get/set pair for an AdStateListener.
 */
package unnamed;

import android.os.IInterface;

public interface MediaControl extends IInterface {
    boolean isReady();

    boolean isPlaying();

    void pause();

    void play();

    void stop();

    int getState();

    float getCurrentTime();

    float getDuration();

    float getVolume();

    boolean isMuted();

    AdStateListener getTrack();

    void setTrack(AdStateListener track);

    void setLooping(boolean looping);
}
