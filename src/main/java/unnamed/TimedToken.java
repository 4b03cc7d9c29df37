/*
 * Holds an immutable triple of code, message and time. It can be built only through the static
 * create factory, because the constructor is private.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public final class TimedToken {
    private final int code;

    private final String msg;
    private final long time;

    @RecentlyNonNull
    public static TimedToken create(int code, @RecentlyNonNull String msg, long time) {
        return new TimedToken(code, msg, time);
    }

    private TimedToken(int code, String msg, long time) {
        this.code = code;
        this.msg = msg;
        this.time = time;
    }
}
