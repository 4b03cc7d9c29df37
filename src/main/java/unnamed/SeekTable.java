package unnamed;

import android.util.Pair;

/** {@link SeekMap} that interpolates linearly between reference byte positions and reference times. */
final class SeekTable implements SeekMap{

    private final long[] positionsBytes;
    private final long[] timesMs;
    private final long durationUs;

    private SeekTable(long[] positionsBytes, long[] timesMs, long durationUs) {
        this.positionsBytes = positionsBytes;
        this.timesMs = timesMs;
        // A sentinel duration falls back to the last reference time, so timesMs must never be
        // empty.
        this.durationUs =
            durationUs == -9223372036854775807L ? MediaUtil.msToUs(timesMs[timesMs.length - 1]) : durationUs;
    }

    /**
     * Creates a {@link SeekTable} using the provided data.
     *
     * @param firstFramePosition The position (in bytes) of the first frame in the stream.
     * @param frameData The reference frame steps and deviations.
     * @param durationUs The duration in microseconds, or -9223372036854775807L to derive it from the
     *     last reference time.
     * @return A new instance.
     */
    public static SeekTable create(
        long firstFramePosition, ReferenceFrameData frameData, long durationUs) {
        int numberOfFrames = frameData.bytesDeviations.length;
        // One extra slot holds the first frame at time 0.
        int tableSize = numberOfFrames + 1;
        long[] positions = new long[tableSize];
        long[] timesMs = new long[tableSize];
        positions[0] = firstFramePosition;
        timesMs[0] = 0;
        // Each entry adds the fixed step plus that frame's deviation; e.g. step 1000 bytes with
        // deviations 5, -3 gives positions p, p+1005, p+2002.
        for (int i = 1; i <= numberOfFrames; i++) {
            positions[i] =
                positions[i - 1] + (frameData.bytesBetweenReference + frameData.bytesDeviations[i - 1]);
            timesMs[i] =
                timesMs[i - 1] + (frameData.millisecondsBetweenReference + frameData.millisecondsDeviations[i - 1]);
        }
        return new SeekTable(positions, timesMs, durationUs);
    }

    /**
     * Locates {@code position} in {@code list1} and returns it paired with the value linearly
     * interpolated from {@code list2}; past the last entry, returns the last entries of both lists.
     */
    private static Pair<Long, Long> interpolate(
        long position, long[] list1, long[] list2) {
        int index = MediaUtil.binarySearchFloor(list1, position, true, true);
        long position1 = list1[index];
        long position2 = list2[index];
        int nextIndex = index + 1;
        // Past the last entry there is nothing to interpolate towards, so the last pair is
        // returned unchanged.
        if (nextIndex == list1.length) {
            return Pair.create(position1, position2);
        } else {
            long position1Next = list1[nextIndex];
            long position2Next = list2[nextIndex];
            // Equal neighbouring entries give offset 0 instead of a division by zero.
            double offsetFloat =
                (position1Next == position1)
                    ? 0.0
                    : ((double) position - position1) / (position1Next - position1);
            long offset = (long) (offsetFloat * (position2Next - position2));
            return Pair.create(position, position2 + offset);
        }
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public long getTimeUs(long position) {
        return MediaUtil.msToUs(interpolate(position, positionsBytes, timesMs).second);
    }

    @Override
    public SeekResult.Points getSeekPoints(long timeUs) {
        // Clamping to [0, durationUs] keeps the lookup inside the table; the result's first value
        // is the matched time.
        Pair<Long, Long> timeMsAndPosition = interpolate(MediaUtil.usToMs(MediaUtil.constrainValue(timeUs, 0, durationUs)), timesMs, positionsBytes);
        SeekPoint seekPoint = new SeekPoint(MediaUtil.msToUs(timeMsAndPosition.first), timeMsAndPosition.second);
        return new SeekResult.Points(seekPoint);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDataEndPosition() {
        // Always -1, meaning no data end position is reported.
        return -1L;
    }
}
