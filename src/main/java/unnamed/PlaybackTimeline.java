/*
 * Feeds each timestamp to a current FrameRateMonitor and, while that monitor is not stable, also
 * to a candidate monitor restarted from the previous timestamp; once the candidate stabilises, the
 * two swap roles. The getters report timing values only while the current monitor is stable and
 * return sentinel values otherwise. reset clears both monitors and all counters before a new
 * sequence is fed in.
 */
package unnamed;

/**
 * Tracks sample timestamps and switches to a candidate monitor once it becomes stable.
 */
final class PlaybackTimeline {
    private FrameRateMonitor current = new FrameRateMonitor();
    private FrameRateMonitor candidate = new FrameRateMonitor();
    private boolean tracking;
    /**
     * Sentinel meaning no timestamp has been seen yet; update only feeds the candidate once lastUs
     * differs from it.
     */
    private long lastUs = -9223372036854775807L;
    private int count;

    public PlaybackTimeline() {
    }

    public final void reset() {
        this.current.reset();
        this.candidate.reset();
        this.tracking = false;
        this.lastUs = -9223372036854775807L;
        this.count = 0;
    }

    public final void update(long timeUs) {
        this.current.addSample(timeUs);
        if (this.current.isStable()) {
            this.tracking = false;
        } else if (this.lastUs != -9223372036854775807L) {
            // The candidate restarts, seeded with the previous timestamp, when tracking is just
            // beginning or its last sample was an outlier, so a fresh candidate starts from two
            // consecutive timestamps.
            if (!this.tracking || this.candidate.isLastOutlier()) {
                this.candidate.reset();
                this.candidate.addSample(this.lastUs);
            }
            this.tracking = true;
            this.candidate.addSample(timeUs);
        }
        if (this.tracking && this.candidate.isStable()) {
            // Swapping instead of copying reuses the old current as the next candidate; it is
            // reset before being fed again because tracking is now false.
            FrameRateMonitor monitorHz = this.current;
            this.current = this.candidate;
            this.candidate = monitorHz;
            this.tracking = false;
        }
        this.lastUs = timeUs;
        // count is the number of consecutive updates without a stable current monitor and drops
        // back to 0 once it is stable.
        this.count = this.current.isStable() ? 0 : this.count + 1;
    }

    public final boolean isReady() {
        return this.current.isStable();
    }

    public final long getStartTimeUs() {
        return this.current.isStable() ? this.current.getSum() : -9223372036854775807L;
    }

    public final long getDurationUs() {
        return this.current.isStable() ? this.current.getAverageInterval() : -9223372036854775807L;
    }

    public final float getFrameRate() {
        // The rate is 1.0E9 divided by the average interval, e.g. 33,333,333 gives about 30.0; -1
        // means not stable yet.
        return !this.current.isStable() ? -1.0f : (float) (1.0E9d / this.current.getAverageInterval());
    }

    public final int getCount() {
        return this.count;
    }
}
