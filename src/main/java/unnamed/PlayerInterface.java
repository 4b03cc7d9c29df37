/*
 * Contract for a player of one media track. enable attaches formats and a stream at a start
 * position; start and stop control rendering; replaceStream and seek change the stream or
 * position; reset and releaseResources tear the player down. It also acts as a PlayerMessages
 * target and reports its state, read position, end-of-stream status and media clock.
 */
package unnamed;

public interface PlayerInterface extends PlayerMessages.Target {

    interface PlayerListener {
        void onStart();
        void onStop();
    }

    boolean isPrepared();

    boolean isEnded();

    boolean isStarted();

    MediaStream getStream();

    void stopPlayback();

    int getTrackType();

    void resetTrack();

    /**
     * Swaps in new formats and a new stream without a full enable, using the given start position
     * and offset.
     */
    void replaceStream(SignalInfo[] formats, MediaStream stream, long startPosUs, long offsetUs);

    void enable(PlayerConfiguration configuration, SignalInfo[] formats, MediaStream stream,
                long positionUs, boolean joining, boolean mayRenderStartOfStream,
                long startPositionUs, long offsetUs);

    NamedEntry getEntry();

    void setVolume(float leftVolume, float rightVolume);

    void handleMessage(int what, PlayerMessage msg);

    void seek(long positionUs, long offsetUs);

    MediaClock getMediaClock();

    long getReadPositionUs();

    void updatePosition(long positionUs);

    boolean hasReadStreamToEnd();

    String getName();

    int getState();

    void reset();

    void start();

    void stop();

    void releaseResources();
}
