package unnamed;

/**
 * Media period contract: prepare with a listener and start position, read the track groups, bind
 * sample streams with selectTracks, and manage the position through seek, discard and
 * discontinuity reads.
 */
public interface MediaPeriod extends LongValueSource {
    @Override
    boolean accepts(long positionUs);

    void discardBuffer(long positionUs);

    long getBufferedPositionUs();

    @Override
    long getDuration();

    TrackGroupArray getTrackGroups();

    void maybeThrowPrepareError();

    void prepare(ServiceListener serviceListener, long positionUs);

    long readDiscontinuity();

    long seekToUs(long positionUs);

    long selectTracks(TrackSelection[] trackSelections, boolean[] mayRetainStreamFlags, SampleStream3[] sampleStreams, boolean[] streamResetFlags, long positionUs);
}
