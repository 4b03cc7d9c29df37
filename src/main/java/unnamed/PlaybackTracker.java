/*
 * Estimates a steady interval between timestamps using two SlidingWindow instances. The current
 * window receives every sample; while it is not stable, a candidate window is restarted from the
 * previous timestamp and fed alongside it. Once the candidate becomes stable the two windows swap,
 * and the getters report values only while the current window is stable. Each window averages only
 * the intervals close to its reference interval and tracks outliers over its last 15 samples.
 */
package unnamed;

import java.util.Arrays;

final class PlaybackTracker {
    private SlidingWindow current = new SlidingWindow();
    private SlidingWindow candidate = new SlidingWindow();
    private boolean stablePending;
    private boolean tracking;
    /**
     * Sentinel for no previous timestamp; until one is seen the candidate is never fed.
     */
    private long lastUs = -9223372036854775807L;
    private int count;

    public PlaybackTracker() {
    }

    public long getDurationUs() {
        return isReady() ? current.getAverageInterval() : -9223372036854775807L;
    }

    public float getFrameRate() {
        // The rate is 1.0E9 divided by the current average interval, e.g. 33,333,333 gives about
        // 30.0; -1 when not ready.
        return isReady() ? (float) (1.0E9d / current.getAverageInterval()) : -1.0F;
    }

    public int getCount() {
        return count;
    }

    public long getStartTimeUs() {
        return isReady() ? current.getSum() : -9223372036854775807L;
    }

    public void update(long timeUs) {
        current.addSample(timeUs);
        // The candidate is fed whenever current is not stable, or stablePending is set, and a
        // previous timestamp exists.
        if (current.isStable() && !stablePending) {
            tracking = false;
        } else if (lastUs != -9223372036854775807L) {
            // Restart the candidate from the previous timestamp when tracking just began or its
            // newest sample was an outlier, so a rejected interval never seeds its reference.
            if (!tracking || candidate.isLastOutlier()) {
                candidate.reset();
                candidate.addSample(lastUs);
            }
            tracking = true;
            candidate.addSample(timeUs);
        }
        if (tracking && candidate.isStable()) {
            // Swap instead of copy: the old current becomes the candidate and is reset before its
            // next use, because tracking is now false.
            SlidingWindow monitorHz = this.current;
            current = candidate;
            candidate = monitorHz;
            tracking = false;
            stablePending = false;
        }
        lastUs = timeUs;
        // count counts consecutive updates while current is unstable and returns to 0 once it is
        // stable.
        count = current.isStable() ? 0 : count + 1;
    }

    public boolean isReady() {
        return current.isStable();
    }

    public void reset() {
        current.reset();
        candidate.reset();
        tracking = false;
        lastUs = -9223372036854775807L;
        count = 0;
    }

    /**
     * Keeps a running sum of accepted intervals and a ring of 15 outlier flags indexed by sample
     * number mod 15.
     */
    private static final class SlidingWindow {
        /**
         * Reference interval, fixed by the first two samples after a reset; later intervals are
         * compared against it but never change it.
         */
        private long averageInterval;
        private long sumIntervals;
        private long sampleCount;
        private long intervalCount;
        private long firstTimestamp;
        private long lastTimestamp;
        private int outlierCount;
        // Track which samples are outliers.
        private final boolean[] outlierFlags = new boolean[15];

        public SlidingWindow() {
        }

        /**
         * Maps a sample index to its flag slot, e.g. sample 17 uses slot 2 and so overwrites the
         * flag left by sample 2.
         */
        private static int slotOf(long sample) {
            return (int) (sample % 15L);
        }

        public long getAverageInterval() {
            // Integer division of the accepted intervals' sum by their count; 0 while fewer than
            // two samples have been added.
            return intervalCount != 0 ? sumIntervals / intervalCount : 0;
        }

        public long getSum() {
            return sumIntervals;
        }

        public boolean isLastOutlier() {
            if (sampleCount == 0) {
                return false;
            }
            // Reads the flag of the newest sample, index sampleCount - 1; samples 0 and 1 never
            // set a flag.
            return outlierFlags[slotOf(sampleCount - 1)];
        }

        public void addSample(long sample) {
            if (sampleCount == 0) {
                firstTimestamp = sample;
            } else if (sampleCount == 1) {
                averageInterval = sample - firstTimestamp;
                sumIntervals = averageInterval;
                intervalCount = 1;
            } else {
                long interval = sample - lastTimestamp;
                int slot = slotOf(sampleCount);
                // Example: with a reference of 33,333,000, an interval of 34,000,000 differs by
                // 667,000 and is accepted, while 35,000,000 differs by 1,667,000 and is flagged.
                if (Math.abs(interval - averageInterval) <= 1000000) {
                    intervalCount++;
                    sumIntervals += interval;
                    // Accepting clears any flag left in this slot by the sample 15 positions
                    // earlier, so outlierCount covers only the latest slots.
                    if (outlierFlags[slot]) {
                        outlierFlags[slot] = false;
                        outlierCount--;
                    }
                } else {
                    // The interval differs too much from the reference interval, so this sample is an outlier.
                    if (!outlierFlags[slot]) {
                        outlierFlags[slot] = true;
                        outlierCount++;
                    }
                }
            }
            sampleCount++;
            lastTimestamp = sample;
        }

        public boolean isStable() {
            // Requires at least 16 samples and no flagged slot, so the earliest stable point is
            // right after the 16th sample.
            return sampleCount > (long) outlierFlags.length && outlierCount == 0;
        }

        public void reset() {
            // firstTimestamp, lastTimestamp and averageInterval are left as they are; the next two
            // addSample calls overwrite them because sampleCount restarts at 0.
            sampleCount = 0;
            intervalCount = 0;
            sumIntervals = 0;
            outlierCount = 0;
            Arrays.fill(outlierFlags, false);
        }
    }
}
