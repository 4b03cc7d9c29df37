/*
 * A TimeoutException whose stack trace is always empty; the task argument is not kept.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

final class TimeoutWithoutTrace extends TimeoutException {
    TimeoutWithoutTrace(String str, TimeoutTask futureTimeoutException) {
        super(str);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
