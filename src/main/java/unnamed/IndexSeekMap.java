/*
 * Answers seek requests from parallel arrays of byte positions and microsecond times, returning
 * the indexed points that bracket a requested time. The constructor fixes seekability and may pad
 * both arrays with a leading zero entry. getSeekPoints then binary-searches the times, and an
 * empty index falls back to the stream start.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class IndexSeekMap implements SeekMap {
    private final long[] timesUs;
    private final long durationUs;
    private final long[] positionsBytes;
    private final boolean isSeekable;

    public IndexSeekMap(long[] positions, long[] times, long durationUs) {
        // Entry k of positions pairs with entry k of times, so arrays of different lengths fail
        // this assertion.
        Assertions.checkArgument(positions.length == times.length);
        int length = times.length;
        boolean seekable = true;
        if (length <= 0) {
            seekable = false;
        }
        this.isSeekable = seekable;
        if (seekable && times[0] > 0) {
            // Prepend a zero entry so the start of the stream is always reachable
            int i = length + 1;
            long[] paddedPositions = new long[i];
            this.positionsBytes = paddedPositions;
            long[] paddedTimes = new long[i];
            this.timesUs = paddedTimes;
            // Copies start at slot 1, so slot 0 keeps the zero default for both time and position.
            System.arraycopy(positions, 0, paddedPositions, 1, length);
            System.arraycopy(times, 0, paddedTimes, 1, length);
        } else {
            this.positionsBytes = positions;
            this.timesUs = times;
        }
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.isSeekable;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        if (!this.isSeekable) {
            SeekPoint start = SeekPoint.START;
            return new SeekMap.SeekPoints(start, start);
        }
        // Finds the last index whose time is at most timeUs; because the search stays in bounds, a
        // time before the first entry gives index 0.
        int index = Util.binarySearchFloor(this.timesUs, timeUs, true, true);
        long[] times = this.timesUs;
        SeekPoint target = new SeekPoint(times[index], this.positionsBytes[index]);
        // An exact hit or the last entry returns one point twice. Example: times 0, 1000, 2000
        // with timeUs 1500 give index 1, so the points at 1000 and 2000 are returned.
        if (target.timeUs == timeUs || index == times.length - 1) {
            return new SeekMap.SeekPoints(target, target);
        }
        int i = index + 1;
        return new SeekMap.SeekPoints(target, new SeekPoint(times[i], this.positionsBytes[i]));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
