package unnamed;

import com.google.android.exoplayer2.upstream.DataSourceException;

import java.io.IOException;

// IO exception wrapper for tracking cause
public final class ReportedIOException extends DataSourceException {

    /**
     * Constructs a new {@link ReportedIOException} with the given
     * I/O-related cause and integer code.
     */
    public ReportedIOException(final IOException cause, final int code) {
        // Keeps the original IOException as the cause alongside a numeric code for reporting.
        super(cause, code);
    }
}
