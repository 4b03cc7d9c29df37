/*
 * Keeps video output in step with the display in two ways: it sets a frame rate hint on the
 * surface (API 30 and up), and it snaps each frame's release time to the display's vsync grid.
 * Callers drive it with lifecycle calls (enable, onStarted, onStopped, disable), with surface,
 * speed and frame rate changes, and with per-frame adjustReleaseTime and onNextFrame calls. Both
 * paths share the frame-rate estimator and the frame anchors.
 */
package unnamed;

import android.content.Context;
import android.view.Display;
import android.view.Surface;

public final class SurfaceFrameRateHelper {

    /**
     * Rate last chosen for the surface hint, before speed is applied. -1 means unknown.
     */
    private float surfaceFrameRate;
    private final PlaybackTimeline frameRateEstimator = new PlaybackTimeline();
    private final DisplayHelper displayHelper;
    private final DefaultDisplayListener defaultDisplayListener;
    private boolean started;
    private Surface surface;
    /**
     * Declared content rate from setFrameRate, -1 when unknown. It is used until the estimator is
     * ready.
     */
    private float targetFrameRate;
    /**
     * Integer.MIN_VALUE suppresses every frame rate call to the surface.
     */
    private int changeFrameRateStrategy;
    /**
     * -9223372036854775807 marks unset vsync timing, which makes adjustReleaseTime skip snapping.
     */
    private long vsyncDurationNs;
    private long vsyncOffsetNs;
    private float playbackSpeed;
    private long lastFrameTimeNs;
    /**
     * Frames seen since the last reset. previousFrameCount and previousAdjustedTimeNs hold the
     * anchor frame and its adjusted time, or -1 when there is no anchor.
     */
    private long frameCount;
    private long previousFrameCount;
    private long adjustedReleaseTimeNs;
    private long previousAdjustedTimeNs;
    /**
     * Value last sent to the surface, used to skip repeat calls.
     */
    private float appliedFrameRate;

    private final void updateSurfaceFrameRate() {
        // Prefers the estimator's measured rate once it is ready, and otherwise falls back to the
        // rate given to setFrameRate.
        if (MathUtils.sdkInt >= 30 && this.surface != null) {
            final float newFrameRate;
            if (frameRateEstimator.isReady()) {
                newFrameRate = frameRateEstimator.getFrameRate();
            } else {
                newFrameRate = this.targetFrameRate;
            }

            if (newFrameRate == this.surfaceFrameRate) {
                return; // no change
            }

            boolean applyNewFrameRate;
            // When both rates are known, the new one applies only if the gap reaches the
            // threshold. For example, 30 to 29.97 is a gap of 0.03, which passes the fine 0.02
            // threshold but not the coarse 1.0. Going from unknown to known always applies, while
            // dropping to -1 waits until the estimator has counted 30 frames.
            if (newFrameRate != -1f && this.surfaceFrameRate != -1f) {
                final long now = 1000000000L;
                float sensitivityThreshold;
                // The coarse threshold holds until the estimator is ready and its start time
                // reaches 5 * 1,000,000,000.
                if (!frameRateEstimator.isReady() || frameRateEstimator.getStartTimeUs() < 5 * now) {
                    sensitivityThreshold = 1.0f;
                } else {
                    sensitivityThreshold = 0.02f;
                }
                applyNewFrameRate = Math.abs(newFrameRate - surfaceFrameRate) >= sensitivityThreshold;
            } else if (newFrameRate != -1f) {
                applyNewFrameRate = true;
            } else {
                applyNewFrameRate = frameRateEstimator.getCount() >= 30L;
            }

            if (applyNewFrameRate) {
                this.surfaceFrameRate = newFrameRate;
                setSurfaceFrameRate(false);
            }
        }
    }

    private final void setSurfaceFrameRate(boolean isNewSurface) {
        if (MathUtils.sdkInt >= 30) {
            Surface targetSurface = surface;
            if (targetSurface != null && changeFrameRateStrategy != Integer.MIN_VALUE) {
                // The hint is speed times the chosen rate, so 30 at speed 2 requests 60. It is 0
                // when stopped or when the rate is unknown.
                float frameRate = this.started && this.surfaceFrameRate != -1f
                        ? this.playbackSpeed * this.surfaceFrameRate
                        : 0f;

                // A new surface or strategy forces the call even if the value is unchanged.
                if (isNewSurface || appliedFrameRate != frameRate) {
                    appliedFrameRate = frameRate;
                    VideoFrameReleaseHelper.setFrameRate(targetSurface, frameRate);
                }
            }
        }
    }

    private final void clearSurfaceFrameRate() {
        if (MathUtils.sdkInt >= 30) {
            Surface targetSurface = surface;
            if (targetSurface != null && changeFrameRateStrategy != Integer.MIN_VALUE && appliedFrameRate != 0f) {
                appliedFrameRate = 0f;
                VideoFrameReleaseHelper.setFrameRate(targetSurface, 0f);
            }
        }
    }

    public final void onStopped() {
        started = false;
        clearSurfaceFrameRate();
    }

    public final void setChangeFrameRateStrategy(int changeFrameRateStrategy) {
        if (this.changeFrameRateStrategy == changeFrameRateStrategy) {
            return; // no change
        }
        this.changeFrameRateStrategy = changeFrameRateStrategy;
        setSurfaceFrameRate(true);
    }

    public final void enable() {
        if (displayHelper != null) {
            defaultDisplayListener.enable();
            displayHelper.register(this::onDisplayChanged);
        }
    }

    public final void onStarted() {
        started = true;
        resetPositions();
        setSurfaceFrameRate(false);
    }

    public final void setSurface(Surface surf) {
        // A SecureSurface is treated as no surface, so no hint is ever set on it.
        if (true == (surf instanceof SecureSurface)) {
            surf = null;
        }

        if (surface == surf) {
            return; // no change
        }
        // The old surface's hint is cleared before switching, and the new surface gets a forced
        // update.
        clearSurfaceFrameRate();
        surface = surf;
        setSurfaceFrameRate(true);
    }

    public final void setPlaybackSpeed(float playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
        resetPositions();
        setSurfaceFrameRate(false);
    }

    public final void onPositionReset() {
        resetPositions();
    }

    public final void setFrameRate(float frameRate) {
        targetFrameRate = frameRate;
        frameRateEstimator.reset();
        updateSurfaceFrameRate();
    }

    public final void onNextFrame(final long timeNs) {
        // adjustReleaseTime records the current frame index and adjusted time. This call promotes
        // them to the anchor used to project later frames.
        final long previousFrameTimeNs = lastFrameTimeNs;
        if (previousFrameTimeNs != -1L) {
            previousFrameCount = previousFrameTimeNs;
            previousAdjustedTimeNs = adjustedReleaseTimeNs;
        }
        ++frameCount;
        frameRateEstimator.update(timeNs * 1000L);
        updateSurfaceFrameRate();
    }

    public final void disable() {
        if (displayHelper != null) {
            displayHelper.unregister();
            defaultDisplayListener.disable();
        }
    }

    public final long adjustReleaseTime(final long releaseTimeNs) {
        final long previousFrameCount = this.previousFrameCount;
        long expectedReleaseTime;
        // The expected time is the anchor's adjusted time plus elapsed frames times the frame
        // duration, divided by speed. For example, 33,333,333 * 3 / 1.5 adds 66,666,666.
        if (previousFrameCount != -1L && frameRateEstimator.isReady()) {
            long releasedFrameCount = this.frameCount - previousFrameCount;
            long frameDurationNs = (long) (frameRateEstimator.getDurationUs() * releasedFrameCount / playbackSpeed);
            final long expectedReleaseTimeNs = previousAdjustedTimeNs + frameDurationNs;
            // A projection more than 20,000,000 ns from the caller's time is dropped and the
            // anchor reset, so one large jump does not carry into later frames.
            if (Math.abs(releaseTimeNs - expectedReleaseTimeNs) <= 20000000L) {
                expectedReleaseTime = expectedReleaseTimeNs;
            } else {
                resetPositions();

                expectedReleaseTime = releaseTimeNs;
            }
        } else {
            expectedReleaseTime = releaseTimeNs;
        }

        lastFrameTimeNs = frameCount;
        adjustedReleaseTimeNs = expectedReleaseTime;
        DefaultDisplayListener defaultDisplayListener = this.defaultDisplayListener;
        if (defaultDisplayListener == null) {
            return expectedReleaseTime;
        } else if (vsyncDurationNs == -9223372036854775807L) {
            return expectedReleaseTime;
        } else if (defaultDisplayListener.baseTimeNs == -9223372036854775807L) {
            return expectedReleaseTime;
        } else {
            // Rounds down to a whole number of vsync periods from the listener's base time, and a
            // tie goes to the earlier vsync. With base 0, period 16,666,666 and expected
            // 40,000,000, the candidates are 33,333,332 and 49,999,998, and 33,333,332 wins.
            final long snappedBaseReleaseTimeNs = defaultDisplayListener.baseTimeNs + (expectedReleaseTime - defaultDisplayListener.baseTimeNs) / vsyncDurationNs * vsyncDurationNs;
            long earlierReleaseTimeNs;
            long laterReleaseTimeNs;
            if (expectedReleaseTime <= snappedBaseReleaseTimeNs) {
                earlierReleaseTimeNs = snappedBaseReleaseTimeNs - vsyncDurationNs;
                laterReleaseTimeNs = snappedBaseReleaseTimeNs;
            } else {
                earlierReleaseTimeNs = snappedBaseReleaseTimeNs;
                laterReleaseTimeNs = snappedBaseReleaseTimeNs + vsyncDurationNs;
            }

            // snap to the closer of the two surrounding vsync times
            long bufferReleaseTime = laterReleaseTimeNs - expectedReleaseTime >= expectedReleaseTime - earlierReleaseTimeNs
                    ? earlierReleaseTimeNs
                    : laterReleaseTimeNs;

            // The offset is subtracted, so the example returns 33,333,332 - 13,333,332 =
            // 20,000,000.
            return bufferReleaseTime - vsyncOffsetNs;
        }
    }

    final void onDisplayChanged(Display display) {
        if (display != null) {
            // The period is one second divided by the refresh rate, so 60 Hz gives 16,666,666 ns,
            // and the offset is 80% of it, 13,333,332 ns. A null display marks both as unset.
            double defaultDisplayRefreshRate = 1000000000.0 / display.getRefreshRate();

            vsyncDurationNs = (long) defaultDisplayRefreshRate;
            vsyncOffsetNs = vsyncDurationNs * 80L / 100L;
        } else {
            vsyncDurationNs = -9223372036854775807L;
            vsyncOffsetNs = -9223372036854775807L;
        }

    }

    /**
     * -1 clears both anchors, so adjustReleaseTime uses the caller's time until onNextFrame
     * rebuilds them.
     */
    private final void resetPositions() {
        frameCount = 0;
        previousFrameCount = -1L;
        lastFrameTimeNs = -1L;
    }

    public SurfaceFrameRateHelper(Context context) {
        DisplayHelper helper = null;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            // The API 17 helper is tried first and the legacy one is used if it yields null.
            // Without a context there is no helper and no listener, so enable and disable do
            // nothing.
            if (MathUtils.sdkInt >= 17) {
                helper = DisplayHelperApi17.create(applicationContext);
            }
            if (helper == null) {
                helper = DisplayHelperLegacy.create(applicationContext);
            }
        }

        this.displayHelper = helper;
        this.defaultDisplayListener = this.displayHelper != null ? DefaultDisplayListener.create() : null;
        this.vsyncDurationNs = -9223372036854775807L;
        this.vsyncOffsetNs = -9223372036854775807L;
        targetFrameRate = -1.0f;
        this.playbackSpeed = 1.0f;
        changeFrameRateStrategy = 0;
    }
}
