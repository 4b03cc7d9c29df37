package unnamed;

import androidx.annotation.NonNull;

/**
 * Immutable bundle of a code, a message and a timestamp, created through create().
 */
public final class TimedToken {
    private final int code;

    private final String msg;
    private final long time;

    @NonNull
    public static TimedToken create(int code, @NonNull String msg, long time) {
        return new TimedToken(code, msg, time);
    }

    private TimedToken(int code, String msg, long time) {
        this.code = code;
        this.msg = msg;
        this.time = time;
    }
}
