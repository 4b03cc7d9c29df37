package unnamed;

import android.annotation.TargetApi;
import android.os.SystemClock;

/**
 * Utility methods to standardize how durations are measured across the project.
 */
public final class TimeUtil {
    /**
     * Multiplier of 1e-6 to convert nanoseconds to milliseconds.
     */
    private static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

    public static double elapsedMillisSince(long startNanos) {
        return (double) (nowNanos() - startNanos) * NANOS_TO_MILLIS;
    }

    /**
     * elapsedRealtimeNanos needs API 17. It is monotonic and keeps counting during deep sleep.
     */
    @TargetApi(17)
    public static long nowNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
