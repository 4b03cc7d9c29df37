/*
 * Declares a playback controller's operations: enable, disable, reset, flush, readiness, decisions
 * on loading and starting playback, position and clock.
 */
package unnamed;

public interface PlaybackController {

    void enable(PlayerInterface[] renderers, TrackGroupArray3 trackGroups, Renderer2[] streams);

    void disable();

    void reset();

    void flush();

    boolean isReady();

    boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs,
            float playbackSpeed);

    boolean shouldStartPlayback(
            long targetLiveOffsetUs, float playbackSpeed, boolean rebuffering, long hasWriteStarted);

    long getPositionUs();

    PlaybackClock getClock();

}
