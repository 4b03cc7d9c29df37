/*
 * Decides when a player starts playback and when it keeps loading, based on buffered duration and
 * allocator size. Durations are stored in microseconds, with defaults of 15 s minimum, 30 s
 * maximum, 2.5 s to start and 5 s to restart after rebuffering. The byte target is rebuilt on each
 * track selection and sent to the allocator. The loading decision has hysteresis through
 * isLoading.
 */
package unnamed;

public final class ThresholdLoadControl implements LoadPolicy {
    private final Allocator allocator = new Allocator(true, 65536);
    private long minBufferUs = 15000000L;
    private long maxBufferUs = 30000000L;
    private long bufferForPlaybackUs = 2500000L;
    private long bufferForRebufferUs = 5000000L;
    /**
     * Summed per selected track in onTracksSelected and compared with the allocator's total bytes.
     */
    private int targetBufferBytes;
    /**
     * Remembers the last decision of shouldContinueLoading, so a buffer between the thresholds
     * keeps its previous state.
     */
    private boolean isLoading;

    ThresholdLoadControl() {
    }

    @Override
    public final void onStopped() {
        resetState(true);
    }

    @Override
    public final void onReleased() {
        resetState(true);
    }

    @Override
    public final void onTracksSelected(Renderer[] renderers,
                                       TrackGroupArray trackGroupArray, TrackSelection[] trackSelectionArray) {
        targetBufferBytes = 0;

        // Only the first two renderers count towards the buffer target.
        for (int i = 0; i < 2; i++) {
            if (trackSelectionArray[i] != null) {
                // The arrays must have at least two entries. For example, if both slots are
                // selected and only the first renderer has type 1, the target is 0xc80000 +
                // 0x7d00000.
                targetBufferBytes += renderers[i].getTrackType() == 1 ? 0xc80000 : 0x7d00000;
            }
        }

        allocator.setTargetBufferSize(targetBufferBytes);
    }

    final void resetState(boolean resetAllocator) {
        targetBufferBytes = 0;
        isLoading = false;
        // onPrepared keeps the allocator, while stop and release reset it too.
        if (resetAllocator) allocator.reset();
    }

    @Override
    public final void onPrepared() {
        resetState(false);
    }

    public final synchronized void setMinBufferMs(int minBufferMs) {
        // Multiplying by 1000L does the math in long, so large millisecond values can't overflow
        // int.
        minBufferUs = minBufferMs * 1000L;
    }

    @Override
    public final boolean isLoadingRequired() {
        return false;
    }

    @Override
    public final Allocator getAllocator() {
        return allocator;
    }

    @Override
    public final long getBackBufferDurationUs() {
        return 0;
    }

    @Override
    public final boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed,
                                             boolean rebuffering, long targetLiveOffsetUs) {
        long minBufferDurationUs = rebuffering ? this.bufferForRebufferUs : this.bufferForPlaybackUs;
        // With defaults and 3 s buffered, a normal start returns true but a rebuffer start returns
        // false. A non-positive threshold always allows playback.
        return minBufferDurationUs <= 0 || bufferedDurationUs >= minBufferDurationUs;
    }

    @Override
    public final boolean shouldContinueLoading(long bufferedDurationUs,
                                               long bufferedDurationUs2, float playbackSpeed) {
        int bufferTimeState;
        boolean targetBufferSizeReached;
        // Only the second duration takes part in the decision.
        if (bufferedDurationUs2 > this.maxBufferUs) {
            bufferTimeState = 0;
        } else if (bufferedDurationUs2 < this.minBufferUs) {
            bufferTimeState = 2;
        } else {
            bufferTimeState = 1;
        }
        targetBufferSizeReached = allocator.getTotalBytesAllocated() >= targetBufferBytes;

        // Between the two thresholds, loading only continues if it was already running.
        isLoading = bufferTimeState == 2 || (bufferTimeState == 1 && isLoading && !targetBufferSizeReached);
        return isLoading;
    }

    public final synchronized void setMaxBufferMs(int maxBufferMs) {
        maxBufferUs = maxBufferMs * 1000L;
    }

    public final synchronized void setBufferForPlaybackMs(int bufferForPlaybackMs) {
        bufferForPlaybackUs = bufferForPlaybackMs * 1000L;
    }

    public final synchronized void setBufferForRebufferMs(int bufferForRebufferMs) {
        bufferForRebufferUs = bufferForRebufferMs * 1000L;
    }
}
