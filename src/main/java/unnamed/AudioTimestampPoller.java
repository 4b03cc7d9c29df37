/*
 * Samples AudioTrackTimestamps through a small integer state machine. pollTimestamp takes a sample
 * only once per state-specific interval, and whether each sample succeeds moves the state among 0,
 * 1, 2 and 3; pauseTracking sets state 4. Below SDK 19 there is no timestamp source, so queries
 * return false or a fixed fallback. reset returns the poller to state 0 and restarts its clock.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioTrack;

final class AudioTimestampPoller {
    private final AudioTrackTimestamps audioTimestamps;
    private long lastPlayheadUs;
    private long lastSampleTimeUs;
    private long sampleIntervalUs;
    private long startTimeUs;
    /**
     * Holds 0 to 4; it decides both the sampling interval and how pollTimestamp reacts to a
     * sample.
     */
    private int state;

    public AudioTimestampPoller(AudioTrack audioTrack) {
        if (MathUtils.sdkInt < 19) {
            this.audioTimestamps = null;
            setState(3);
            return;
        }
        this.audioTimestamps = new AudioTrackTimestamps(audioTrack);
        reset();
    }

    /**
     * Intervals per state are 10000 us for 0 and 1, 10000000 us for 2 and 3, and 500000 us for 4.
     * Entering state 0 also clears the last sample time, marks the playhead as unset with -1 and
     * stamps startTimeUs from System.nanoTime in microseconds.
     */
    private void setState(int i) {
        this.state = i;
        long j = 10000;
        if (i != 0) {
            if (i == 1) {
                this.sampleIntervalUs = 10000L;
                return;
            }
            j = (i != 2 && i != 3) ? 500000 : 10000000;
        } else {
            this.lastSampleTimeUs = 0L;
            this.lastPlayheadUs = -1L;
            this.startTimeUs = System.nanoTime() / 1000;
        }
        this.sampleIntervalUs = j;
    }

    public final boolean isPaused() {
        return this.state == 2;
    }

    @TargetApi(19)
    public final long getTimestampNanos() {
        AudioTrackTimestamps audioTrackTimestamps = this.audioTimestamps;
        if (audioTrackTimestamps != null) {
            return audioTrackTimestamps.getFramePosition();
        }
        return -1L;
    }

    public final void pauseTracking() {
        setState(4);
    }

    public final void resumeTracking() {
        if (this.state == 4) {
            reset();
        }
    }

    public final void reset() {
        if (this.audioTimestamps != null) {
            setState(0);
        }
    }

    @TargetApi(19)
    public final boolean pollTimestamp(long j) {
        AudioTrackTimestamps audioTrackTimestamps = this.audioTimestamps;
        if (audioTrackTimestamps == null) {
            return false;
        }
        // j is compared in microseconds with lastSampleTimeUs and startTimeUs. Calls closer
        // together than sampleIntervalUs return false without touching the track.
        if (j - this.lastSampleTimeUs >= this.sampleIntervalUs) {
            this.lastSampleTimeUs = j;
            boolean updated = audioTrackTimestamps.maybeUpdate();
            int i = this.state;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3 && updated) {
                            reset();
                        }
                    } else if (!updated) {
                        reset();
                    }
                } else if (updated) {
                    // State 1 moves to state 2 only once the frame position passes the one
                    // recorded when state 1 began.
                    if (this.audioTimestamps.getFramePosition() > this.lastPlayheadUs) {
                        setState(2);
                    }
                } else {
                    reset();
                }
            } else if (updated) {
                // A timestamp whose system time predates the last reset is ignored, and the poller
                // stays in state 0.
                if (this.audioTimestamps.getSystemTimeUs() < this.startTimeUs) {
                    return false;
                }
                this.lastPlayheadUs = this.audioTimestamps.getFramePosition();
                setState(1);
            } else {
                // Example: with startTimeUs at 0, a failed sample at j = 600000 exceeds 500000, so
                // state 3 follows and the next sample waits 10000000 us.
                if (j - this.startTimeUs > 500000) {
                    setState(3);
                }
                return updated;
            }
            return updated;
        }
        return false;
    }

    @TargetApi(19)
    public final long getPositionUs() {
        AudioTrackTimestamps audioTrackTimestamps = this.audioTimestamps;
        if (audioTrackTimestamps != null) {
            return audioTrackTimestamps.getSystemTimeUs();
        }
        // The fixed value -9223372036854775807 is returned when there is no timestamp source.
        return -9223372036854775807L;
    }
}
