/*
 * Wraps one media period, created from the factory at construction with the sequence number and
 * the load control's allocator, together with the track selection and two sample stream slots used
 * to play it. Callers run selectTracks to get a selection result, then seekTo or seekToInternal to
 * apply it to the period, which fills the stream slots and records the applied result for the next
 * comparison. Holders link through next, and release hands the period back to the factory.
 */
package unnamed;

import java.util.Objects;

final class MediaPeriodHolder {

    
    private final MediaSourceFactory mediaSourceFactory;
    public final MediaPeriod mediaPeriod;
    public final Object uid;
      private final Renderer[] renderers;

    private final RendererCapabilities2[] rendererCapabilities;

    private final TrackSelector trackSelector;

    private final LoadControl loadControl;

    
    public final long startPositionUs;

    public int sequenceNumber;
    public long rendererPositionUs;

    
    public MediaPeriodHolder next;
    public boolean prepared;
    public boolean hasEnabledRenderers;

    public final SampleStream[] sampleStreams;
    public final boolean[] mayRetainStreamFlags;

   
    public TrackSelectorResult trackSelectorResult;
    private TrackSelectorResult lastTrackSelectorResult;
    public final int index;

    public boolean isLast;

    public MediaPeriodHolder(
            Renderer[] renderers,
            RendererCapabilities2[] rendererCapabilities,
            long startPositionUs,
            TrackSelector trackSelector,
            LoadControl loadControl,
            MediaSourceFactory mediaSourceFactory,
            Object periodUid,
            int index,
            int sequenceNumber,
            boolean isLast,
            long rendererPositionUs,
            byte[] unused) {
        this.renderers = renderers;
        this.rendererCapabilities = rendererCapabilities;
        this.startPositionUs = startPositionUs;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
        this.mediaSourceFactory = mediaSourceFactory;
        uid = Objects.requireNonNull(periodUid);
        this.index = index;
        this.sequenceNumber = sequenceNumber;
        this.isLast = isLast;
        this.rendererPositionUs = rendererPositionUs;
        sampleStreams = new SampleStream[2];
        mayRetainStreamFlags = new boolean[2];
        mediaPeriod = mediaSourceFactory.createPeriod(sequenceNumber, loadControl.getAllocator());
    }

    /**
     * Ready only once prepared, and then either when no renderers are enabled or when
     * readDiscontinuity returns Long.MIN_VALUE.
     */
    public final boolean isReady() {
        if (prepared) {
            if (!hasEnabledRenderers) {
                return true;
            }
            if (mediaPeriod.readDiscontinuity() == Long.MIN_VALUE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the new result should be applied: always before seekToInternal has applied
     * any result, otherwise only if it differs at one of the two positions. On false,
     * trackSelectorResult keeps its earlier value.
     */
    public final boolean selectTracks() {
        TrackSelectorResult newTrackSelectorResult =
                trackSelector.select(rendererCapabilities, mediaPeriod.getTrackGroups());
        if (lastTrackSelectorResult == null) {
            trackSelectorResult = newTrackSelectorResult;
            return true;
        }
        // Only a result that differs at some position replaces the current one.
        for (int i = 0; i < 2; i++) {
            if (!newTrackSelectorResult.equalsAt(lastTrackSelectorResult, i)) {
                trackSelectorResult = newTrackSelectorResult;
                return true;
            }
        }
        return false;
    }

    public final void release() {
        try {
            mediaSourceFactory.releasePeriod(mediaPeriod);
        } catch (RuntimeException e) {
            // Release failures are ignored.
        }
    }

    public final long seekTo(long positionUs, boolean forceReset) {
        // A throwaway two-slot array takes the stream reset flags.
        return seekToInternal(positionUs, forceReset, new boolean[2]);
    }

    public final long seekToInternal(long positionUs, boolean forceReset, boolean[] streamResetFlags) {
        // Needs selectTracks to have set trackSelectorResult first.
        TrackSelectionArray trackSelections = trackSelectorResult.primitives;
        for (int i = 0; i < 2; i++) {
            // A slot's existing stream may be kept only when no reset is forced and that slot's
            // selection matches the last applied result.
            mayRetainStreamFlags[i] = !forceReset && trackSelectorResult.equalsAt(lastTrackSelectorResult, i);
        }
        long newPositionUs =
                mediaPeriod.selectTracks(
                        trackSelections.getAll(),
                        mayRetainStreamFlags,
                        sampleStreams,
                        streamResetFlags,
                        positionUs);
        // Recording the applied result here makes the next selectTracks or seek compare against
        // it; the period's returned position, not positionUs, goes back to the caller.
        lastTrackSelectorResult = trackSelectorResult;
        hasEnabledRenderers = false;
        // Each slot must have a stream exactly when it has a selection, and any filled slot marks
        // renderers as enabled.
        for (int i = 0; i < sampleStreams.length; i++) {
            if (sampleStreams[i] != null) {
                Assertions.checkArgument(
                        trackSelections.get(i) != null);
                hasEnabledRenderers = true;
            } else {
                Assertions.checkArgument(
                        trackSelections.get(i) == null);
            }
        }
        // The load control hears of the selection only after the streams are in place.
        loadControl.onTracksSelected(renderers, trackSelectorResult.keysetInfo, trackSelections);
        return newPositionUs;
    }
}
