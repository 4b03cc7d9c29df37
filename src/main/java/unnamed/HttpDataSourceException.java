package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

/** Thrown when an error is encountered when trying to read from a {@link DataSource2}. */
public class HttpDataSourceException extends CodedException {

    /**
     * The {@link DataSpec} that was being read when the exception was thrown.
     */
    public final DataSpec dataSpec;




    /**
     * Creates a {@link HttpDataSourceException} for the given {@link IOException} and {@link
     * DataSpec}.
     *
     * @param cause The underlying {@link IOException}.
     * @param dataSpec The {@link DataSpec} that was being read when the exception occurred.
     * @param dataSourceUriScheme The type value passed on to the created exception.
     * @return The created {@link HttpDataSourceException}.
     */
    public static HttpDataSourceException createFromIOException(
            IOException cause, DataSpec dataSpec, int dataSourceUriScheme) {
        // SocketTimeoutException is a subclass of InterruptedIOException, so it must be checked
        // first or it would get 1004.
        String message = cause.getMessage();
        int type;
        if (cause instanceof SocketTimeoutException) {
            type = 2002;
        } else if (cause instanceof InterruptedIOException) {
            type = 1004;
        } else if (message != null && Strings.toLowerCase(message).matches("cleartext.*not permitted.*")) {
            type = 2007;
        } else {
            type = 2001;
        }
        // Code 2007 yields CleartextNotPermittedException, which does not receive
        // dataSourceUriScheme.
        return type == 2007
                ? new CleartextNotPermittedException(cause, dataSpec)
                : new HttpDataSourceException(cause, dataSpec, type, dataSourceUriScheme);
    }

    /**
     * Creates a new instance with the given error code and type.
     *
     * @param dataSpec The {@link DataSpec} that was being read when the exception was thrown.
     */
    public HttpDataSourceException(
            DataSpec dataSpec,
            int errorCode,
            int dataSourceUriScheme) {
        super(resolveErrorCode(errorCode, dataSourceUriScheme));
        this.dataSpec = dataSpec;
    }

    public HttpDataSourceException(
            IOException cause,
            DataSpec dataSpec,
            int errorCode,
            int dataSourceUriScheme) {
        // The type value passed in is applied, so 2000 becomes 2001 only when it is 1.
        super(cause, resolveErrorCode(errorCode, dataSourceUriScheme));
        this.dataSpec = dataSpec;
    }

    public HttpDataSourceException(
            String message, DataSpec dataSpec, int errorCode, int dataSourceUriScheme) {
        super(message, resolveErrorCode(errorCode, dataSourceUriScheme));
        this.dataSpec = dataSpec;
    }

    @Deprecated
    public HttpDataSourceException(
            String message,
            IOException cause,
            DataSpec dataSpec,
            int errorCode) {
        // Code 2000 passed here is stored as 2001, because the delegate resolves it with type
        // value 1.
        this(message, cause, dataSpec, 2000, 1);
    }

    public HttpDataSourceException(
            String message,
            IOException cause,
            DataSpec dataSpec,
            int errorCode,
            int dataSourceUriScheme) {
        super(message, cause, resolveErrorCode(errorCode, dataSourceUriScheme));
        this.dataSpec = dataSpec;
    }

    // Error code 2000 becomes 2001 when the type value is 1; every other code is kept.
    private static int resolveErrorCode(int errorCode, int dataSourceUriScheme) {
        if (errorCode == 2000 && dataSourceUriScheme == 1) {
            return 2001;
        }
        return errorCode;
    }
}
