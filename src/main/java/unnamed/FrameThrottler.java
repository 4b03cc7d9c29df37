package unnamed;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

/** Limits the number of frames processed. */
@TargetApi(14)
public final class FrameThrottler {

    private final long minIntervalNanos;
    private boolean ready;
    private long lastTimestamp;

    FrameThrottler() {
        // The interval is read once, so later flag changes do not affect this instance.
        minIntervalNanos =
                TimeUnit.MILLISECONDS.toNanos(
                        FlagProvider.getInstance().get(ConfigFlags.frameIntervalMs));
        ready = true;
    }

    /** Dispatches the frame to {@code worker} if enough time has elapsed since the previous dispatched frame. */
    public final void dispatchFrame(SurfaceTexture texture, Worker worker) {
        if(worker == null)
            return;

        long timestamp = texture.getTimestamp();
        // Math.abs also drops frames whose timestamp goes backwards by less than the interval.
        if (!ready && Math.abs(timestamp - lastTimestamp) < minIntervalNanos) {
            return;
        }
        // ready stays false until reset, so every frame after the first has to pass the interval
        // check.
        ready = false;
        lastTimestamp = timestamp;
        InitializationManager.handler.post(new DelegatingRunnable2(this, worker));
    }

    /** Lets the next frame be dispatched regardless of the elapsed time. */
    public final void reset() {
        ready = true;
    }
}
