/*
 * Runs an iterative search for the byte position of a target time over an input that can be
 * skipped forward. setSearchTarget creates a SearchState from the seek map's fixed layout, and
 * handleSeek is then called repeatedly. Each call either skips the input forward in place and asks
 * the Seeker to classify what it finds, or returns 1 with a position that the caller must seek to.
 * SeekMapImpl, returned by getSeekMap, estimates initial seek points with the same interpolation.
 * finishSearch clears the state, releases the Seeker and notifies subclasses through
 * onSearchFinished.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.PositionHolder;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.extractor.SeekPoint;

public abstract class BinarySearchSeeker {
    /**
     * Probes the input at the current position; it is released whenever a search finishes.
     */
    protected final Seeker seeker;
    protected final SeekMapImpl seekMap;
    /**
     * Non-null only while a search is active; isSeeking reads it and handleSeek requires it.
     */
    protected SearchState searchState;
    /**
     * handleSeek compares this against the gap between the two bounds it reads; at or below it,
     * the search ends without a hit.
     */
    private final int seekThresholdUs;

    protected BinarySearchSeeker(TimeRemapper timeRemapper, Seeker seeker, long durationUs, long dataStartPosition, long dataEndPosition, long firstFrameTimeUs, long firstFramePosition, long lastFrameTimeUs, int seekThresholdUs) {
        this.seeker = seeker;
        this.seekThresholdUs = seekThresholdUs;

        // The seek map keeps the stream's fixed layout, and every new SearchState is seeded from
        // it.
        this.seekMap = new SeekMapImpl(timeRemapper, durationUs, dataStartPosition, dataEndPosition, firstFrameTimeUs, firstFramePosition, lastFrameTimeUs);
    }

    // Only short forward skips are done in place; otherwise the caller has to request a seek.
    protected final boolean skipTo(ExtractorInput input, long targetPosition) {
        // Example: at position 1000 with target 5000, toSkip is 4000, within the 262144-byte (256
        // KiB) limit, so the bytes are skipped. A target behind the position gives a negative
        // toSkip and returns false.
        long toSkip = targetPosition - input.getPosition();
        if (toSkip < 0L || toSkip > 262144L) return false;

        // The range check above keeps toSkip within int range for the cast.
        input.skipPeeked((int)toSkip);
        return true;
    }

    /**
     * Subclasses may override this; the target time goes through the seek map's remapper before it
     * is stored.
     */
    protected SearchState createSearchState(long targetTimeUs) {
        return new SearchState(
                targetTimeUs,
                BinarySearchSeeker.this.seekMap.remapTime(targetTimeUs),
                BinarySearchSeeker.this.seekMap.dataStartPosition,
                BinarySearchSeeker.this.seekMap.dataEndPosition,
                BinarySearchSeeker.this.seekMap.firstFrameTimeUs,
                BinarySearchSeeker.this.seekMap.firstFramePosition,
                BinarySearchSeeker.this.seekMap.lastFrameTimeUs);
    }

    public final SeekMap2 getSeekMap() {
        return this.seekMap;
    }

    /**
     * Returns 0 when the input already sits at the chosen position and 1 when seekPosition has
     * been set for the caller. The loop repeats only after the Seeker moves the bounds.
     */
    public int handleSeek(ExtractorInput input, PositionHolder seekPosition) {
        while (true) {
            // Throws if no search target has been set, so setSearchTarget must come first.
            SearchState state = Assertions.checkNotNull(this.searchState);
            long low = state.getHighTimeUs();
            long high = state.getHighPosition();
            long estimated = state.getEstimatedPosition();

            if (high - low <= seekThresholdUs) {
                this.finishSearch(false, low);
                return resolvePosition(input, low, seekPosition);
            }

            // A target behind the input or more than 256 KiB ahead cannot be reached by skipping,
            // so the caller is asked to seek there instead.
            if (!skipTo(input, estimated)) {
                return resolvePosition(input, estimated, seekPosition);
            }

            // Resets peeking so the Seeker starts reading at the position just reached.
            input.resetPeekPosition();
            SearchResult result = this.seeker.seek(input, state.getStartPosition());
            // The type codes come from SearchResult's factories: 0 is foundAt, -1 is
            // continueSearch, -2 is continueFromInput and -3 is NOT_FOUND.
            switch (result.type) {
                case 0:
                    // Moves the input to the hit when it is close enough ahead; otherwise
                    // resolvePosition asks the caller to seek there.
                    this.skipTo(input, result.position);
                    this.finishSearch(true, result.position);
                    return this.resolvePosition(input, result.position, seekPosition);
                case -1:
                    // Both bound updates recompute the estimated position, so the next pass of the
                    // loop probes a new spot.
                    state.updatePositionBounds(result.timeUs, result.position);
                    break;
                case -2:
                    state.updateTimeBounds(result.timeUs, result.position);
                    break;
                case -3:
                    // NOT_FOUND ends the search without a hit, at the current estimate.
                    this.finishSearch(false, estimated);
                    return this.resolvePosition(input, estimated, seekPosition);
                default:
                    throw new IllegalStateException("Invalid case");
            }
        }
    }

    public final boolean isSeeking() {
        return this.searchState != null;
    }

    /**
     * Clears the state before the callback, so onSearchFinished sees isSeeking as false. The
     * Seeker is released on each finish, whether found or not.
     */
    protected final void finishSearch(boolean found, long foundPosition) {
        this.searchState = null;
        this.seeker.release();
        this.onSearchFinished(found, foundPosition);
    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    protected void onSearchFinished(boolean found, long foundPosition) {
    }

    /**
     * When the input is already at the result position, no seek is needed.
     */
    protected final int resolvePosition(ExtractorInput input, long resultPosition, PositionHolder seekPosition) {
        if (resultPosition == input.getPosition()) return 0;
        seekPosition.position = resultPosition;
        return 1;
    }

    /**
     * Repeated calls with the same target keep the current state, so a search in progress is not
     * restarted; a new target replaces it.
     */
    public final void setSearchTarget(long targetTimeUs) {
        if (this.searchState == null || this.searchState.getTargetTimeUs() != targetTimeUs) {
            this.searchState = createSearchState(targetTimeUs);
        }
    }

    /**
     * Immutable outcome of one Seeker probe. The constructor is private, so only the factories and
     * NOT_FOUND create instances.
     */
    public static final class SearchResult {
        /**
         * The time here is Long.MIN_VALUE + 1, the same value foundAt uses, where a hit carries
         * only a position.
         */
        public static final SearchResult NOT_FOUND = new SearchResult(-3, -9223372036854775807L, -1L);
        private final int type;
        private final long timeUs;
        private final long position;

        private SearchResult(int type, long timeUs, long position) {
            this.type = type;
            this.timeUs = timeUs;
            this.position = position;
        }

        public static SearchResult continueSearch(long timeUs, long position) {
            return new SearchResult(-1, timeUs, position);
        }

        public static SearchResult continueFromInput(long timeUs, long position) {
            return new SearchResult(-2, timeUs, position);
        }

        public static SearchResult foundAt(long position) {
            return new SearchResult(0, -9223372036854775807L, position);
        }

    }

    /**
     * Mutable bounds of one search. The target and start are fixed, while the low and high time
     * and position bounds move as results arrive, and each move recomputes estimatedPosition.
     */
    protected static class SearchState {
        private final long targetTimeUs;
        private final long startPosition;
        private final long endPosition;
        private long highTimeUs;
        private long highPosition;
        private long estimatedPosition;
        private long lowTimeUs;
        private long lowPosition;

        protected SearchState(long targetTimeUs, long startPosition, long floorTimeUs,
                              long floorPosition, long ceilingTimeUs, long ceilingPosition,
                              long endPosition) {
            this.targetTimeUs = targetTimeUs;
            this.startPosition = startPosition;
            this.lowTimeUs = floorTimeUs;
            this.lowPosition = floorPosition;
            this.highTimeUs = ceilingTimeUs;
            this.highPosition = ceilingPosition;
            this.endPosition = endPosition;
            this.estimatedPosition = interpolatePosition(startPosition, floorTimeUs, floorPosition,
                    ceilingTimeUs, ceilingPosition, endPosition);
        }

        /**
         * Linearly interpolates between floor and ceiling, subtracts endPosition and 5% of the
         * offset, then clamps into [floorPosition, ceilingPosition - 1]. Gaps of one unit or less
         * in either position or time return floorPosition. Example: target 500, times 0 and 1000,
         * positions 0 and 10000, endPosition 0 give an offset of 5000, then 5000 - 250 = 4750.
         */
        protected static long interpolatePosition(long targetTimeUs, long floorTimeUs, long ceilingTimeUs, long floorPosition, long ceilingPosition, long endPosition) {
            if (floorPosition + 1L < ceilingPosition && floorTimeUs + 1L < ceilingTimeUs) {
                long timeDiff = targetTimeUs - floorTimeUs;
                long posDiff = ceilingPosition - floorPosition;
                long timeUsUntilTarget = ceilingTimeUs - floorTimeUs;
                // The rate is computed in float, and the cast truncates the offset toward zero.
                long estimatedOffset = (long) (timeDiff * (posDiff / (float) timeUsUntilTarget));
                long estimatedPosition = floorPosition + estimatedOffset - endPosition;

                // Subtracting a twentieth of the offset pulls the estimate toward floorPosition
                // before clamping.
                estimatedPosition -= estimatedOffset / 20L;

                return Util.constrainValue(estimatedPosition, floorPosition, ceilingPosition - 1L);
            } else return floorPosition;
        }

        private long getHighTimeUs() {
            return this.highTimeUs;
        }

        private long getHighPosition() {
            return this.highPosition;
        }

        private long getEstimatedPosition() {
            return this.estimatedPosition;
        }

        private long getTargetTimeUs() {
            return this.targetTimeUs;
        }

        private long getStartPosition() {
            return this.startPosition;
        }

        private void updatePositionBounds(long floorPosition, long ceilingPosition) {
            this.lowPosition = floorPosition;
            this.highPosition = ceilingPosition;
            this.updateEstimate();
        }

        private void updateTimeBounds(long floorTimeUs, long ceilingTimeUs) {
            this.lowTimeUs = floorTimeUs;
            this.highTimeUs = ceilingTimeUs;
            this.updateEstimate();
        }

        /**
         * Runs after every bound change, so the estimate always reflects the latest bounds.
         */
        private void updateEstimate() {
            this.estimatedPosition = interpolatePosition(this.startPosition, this.lowTimeUs,
                    this.lowPosition, this.highTimeUs, this.highPosition, this.endPosition);
        }
    }

    /**
     * SeekMap2 view of the fixed stream layout. It always reports seekable, and getSeekPoints
     * returns a single point that pairs the requested time with an interpolated position.
     */
    public static class SeekMapImpl implements SeekMap2 {
        private final TimeRemapper remapper;
        private final long durationUs;
        private final long dataStartPosition;
        private final long dataEndPosition;
        private final long firstFrameTimeUs;
        private final long firstFramePosition;
        private final long lastFrameTimeUs;

        public SeekMapImpl(TimeRemapper remapper, long durationUs,
                           long dataStartPosition, long dataEndPosition,
                           long firstFrameTimeUs, long firstFramePosition,
                           long lastFrameTimeUs) {
            this.remapper = remapper;
            this.durationUs = durationUs;
            this.dataStartPosition = dataStartPosition;
            this.dataEndPosition = dataEndPosition;
            this.firstFrameTimeUs = firstFrameTimeUs;
            this.firstFramePosition = firstFramePosition;
            this.lastFrameTimeUs = lastFrameTimeUs;
        }

        @Override
        public long getDurationUs() {
            return this.durationUs;
        }

        @Override
        public SeekPoints getSeekPoints(long timeUs) {
            // The remapped time is used only to estimate the position; the returned SeekPoint
            // keeps the caller's original time.
            long remappedTime = remapper.remap(timeUs);
            long position = SearchState.interpolatePosition(
                    remappedTime,
                    this.dataStartPosition,
                    this.dataEndPosition,
                    this.firstFrameTimeUs,
                    this.firstFramePosition,
                    this.lastFrameTimeUs);

            return new SeekPoints(new SeekPoint(timeUs, position));
        }

        public long remapTime(long timeUs) {
            return this.remapper.remap(timeUs);
        }

        @Override
        public boolean isSeekable() {
            return true;
        }
    }

    /**
     * Returns each time unchanged.
     */
    public static final class IdentityRemapper implements TimeRemapper {
        @Override
        public long remap(long timeUs) {
            return timeUs;
        }
    }

    protected interface TimeRemapper {
        long remap(long timeUs);
    }

    /**
     * seek classifies the input at a position as a SearchResult; finishSearch calls release at the
     * end of every search.
     */
    protected interface Seeker {
        SearchResult seek(ExtractorInput input, long position);

        void release();
    }
}
