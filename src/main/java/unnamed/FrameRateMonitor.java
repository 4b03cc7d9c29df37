package unnamed;

import java.util.Arrays;

/**
 * Tracks the intervals between frame timestamps and flags intervals that
 * stray too far from the reference interval as outliers.
 */
final class FrameRateMonitor {
    // Intervals further than this from the reference interval count as outliers
    private static final long SPURIOUS_VALUE_THRESHOLD_US = 1_000_000;
    /// Outlier flags for the last 15 samples.
    private final boolean[] outlierFlags = new boolean[15];
    /**
     * Only the first timestamp counts as the start; an interval needs two samples.
     */
    private long firstTimestamp;
    private long lastTimestamp;
    private long sampleCount;
    /// The number of intervals accumulated so far.
    private long intervalCount;
    /// Accumulator of the sum of intervals observed so far.
    private long sumIntervals;
    /// The first interval, used as the reference for outlier detection.
    private long averageInterval;
    /// The number of outliers currently flagged.
    private int outlierCount;

    public FrameRateMonitor() {
    }

    /**
     * Call to start a new set of calculations.
     */
    public final void reset() {
        sampleCount = 0;
        intervalCount = 0;
        sumIntervals = 0;
        outlierCount = 0;
        Arrays.fill(outlierFlags, false);
    }

    /**
     * Have we determined that the last sample has an outlier interval?
     */
    public final boolean isLastOutlier() {
        if (sampleCount == 0) {
            return false;
        } else {
            // Sample n uses slot n % 15, so for example the 16th sample shares slot 0 with the
            // 1st.
            return outlierFlags[(int) ((sampleCount - 1) % 15)];
        }
    }

    /**
     * Called with each new sample timestamp.
     */
    public final void addSample(long timestamp) {
        // Samples 0 and 1 are never checked for outliers; the interval between them sets the fixed
        // reference.
        if (sampleCount == 0L) {
            // first sample
            firstTimestamp = timestamp;
        } else {
            if (sampleCount == 1L) {
                // second sample
                averageInterval = timestamp - firstTimestamp;
                sumIntervals = averageInterval;
                intervalCount = 1;
            } else {
                // Check if this sample is an outlier or not
                final long currentInterval = timestamp - lastTimestamp;
                final int arrayIndex = (int) (sampleCount % 15);
                // The reference is never updated later, so a bad first interval makes later
                // intervals look like outliers.
                if (Math.abs(currentInterval - averageInterval) > SPURIOUS_VALUE_THRESHOLD_US) {
                    // This is an outlier
                    if (!outlierFlags[arrayIndex]) {
                        // first outlier so set array entry and increase outlier count
                        outlierFlags[arrayIndex] = true;
                        outlierCount++;
                    }
                } else {
                    // Only non-outlier intervals are added to the average.
                    intervalCount++;
                    sumIntervals += currentInterval;
                    if (outlierFlags[arrayIndex]) {
                        // replace outlier with non-outlier
                        outlierFlags[arrayIndex] = false;
                        outlierCount--;
                    }
                }
            }
        }

        sampleCount++;
        lastTimestamp = timestamp;
    }

    /**
     * @return the average of the non-outlier intervals collected so far.
     */
    public final long getAverageInterval() {
        // Returns 0 before two samples have been seen, so it never divides by zero.
        if (intervalCount == 0L) {
            return 0L;
        }
        return sumIntervals / intervalCount;
    }

    /**
     * @return whether more than 15 samples were collected and none of the tracked ones is an outlier.
     */
    public final boolean isStable() {
        // Counts only the outliers among the last 15 slots, so older outliers do not matter.
        return sampleCount > 15 && outlierCount == 0;
    }

    public final long getSum() {
        return sumIntervals;
    }
}
