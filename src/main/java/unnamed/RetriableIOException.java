/*
 * IOException tagged with an error code and a flag saying whether the operation may be retried.
 */
package unnamed;

import java.io.IOException;

public class RetriableIOException extends IOException {

    public final int errorCode;
    public final boolean retriable;

    protected RetriableIOException(String message, Throwable cause, boolean retriable, int errorCode) {
        super(message, cause);
        this.retriable = retriable;
        this.errorCode = errorCode;
    }

    /**
     * The factories fix flag and code: createWithCause gives retriable with code 1,
     * createWithZeroCode gives retriable with code 0, and createNonRetriable gives code 1 with no
     * cause.
     */
    public static RetriableIOException createWithCause(String message, Throwable cause) {
        RetriableIOException exception = new RetriableIOException(message, cause, true, 1);
        return exception;
    }

    public static RetriableIOException createWithZeroCode(String message, Throwable cause) {
        RetriableIOException exception = new RetriableIOException(message, cause, true, 0);
        return exception;
    }

    /**
     * Only this factory produces a non-retriable exception.
     */
    public static RetriableIOException createNonRetriable(String message) {
        RetriableIOException exception = new RetriableIOException(message, null, false, 1);
        return exception;
    }
}
