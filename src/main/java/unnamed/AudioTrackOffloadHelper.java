/*
 * Sets AudioTrack.Builder's offloaded-playback flag and returns the builder so calls can be
 * chained.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackOffloadHelper
{
    public static AudioTrack.Builder setOffloadedPlayback(AudioTrack.Builder builder, boolean offload) {
        return builder.setOffloadedPlayback(offload);
    }
}
