/*
 * Single-method contract for reading into a byte range of a caller buffer and returning an int;
 * its checked failures, including HttpDataSourceException and ProtocolException, propagate to the
 * caller.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException;

import java.net.ProtocolException;

public interface DataReader {
    int read(byte[] buffer, int offset, int length) throws WrappedException, ValidationException, ErrorWithCause, HttpDataSourceException, ReportedIOException, ProtocolException;
}
