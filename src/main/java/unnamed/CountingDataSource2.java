package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Wraps another DataSource. It counts bytes read and keeps the last opened URI and response
 * headers, which stay readable after close.
 */
public final class CountingDataSource2 implements DataSource {
    private final DataSource upstream;
    private long bytesTransferred;
    private Uri uri;
    private Map<String, List<String>> responseHeaders;

    public CountingDataSource2(DataSource upstream) {
        // Ensure upstream is not null
        Objects.requireNonNull(upstream);
        this.upstream = upstream;
        // Initialize uri to be empty
        this.uri = Uri.EMPTY;
        // Initialize responseHeaders to be an empty map
        this.responseHeaders = Collections.emptyMap();
    }

    @Override
    public final void close() throws IOException {
        // Close the upstream data source
        upstream.close();
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws WrappedException, DataReadException, ErrorWithCause, HttpDataSourceException, ReportedIOException, SourceReadException {
        // Read data from upstream and increment the bytes transferred count
        int bytesRead = upstream.read(buffer, offset, readLength);
        // -1 marks end of input and must not be added. For example, a read of 100 followed by -1
        // leaves the count at 100.
        if (bytesRead != -1) {
            bytesTransferred += (long) bytesRead;
        }
        return bytesRead;
    }

    @Override
    public final void addTransferListener(LoadEventListener listener) {
        // Ensure listener is not null
        Objects.requireNonNull(listener);
        // Add the listener to the upstream data source
        upstream.addTransferListener(listener);
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        // Get the response headers from the upstream data source
        return upstream.getResponseHeaders();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        // Store the requested URI and reset the response headers
        uri = dataSpec.uri;
        // Headers are cleared before opening, so a failed open leaves empty headers rather than
        // the previous response's.
        responseHeaders = Collections.emptyMap();
        // Open the upstream data source with the specified data spec
        long openResult = upstream.open(dataSpec);
        // The URI is read back from upstream after opening because it may differ from the
        // requested one. If upstream reports null here, requireNonNull throws.
        Uri uri = getUri();
        this.uri = (Uri) Objects.requireNonNull(uri);
        responseHeaders = getResponseHeaders();
        return openResult;
    }

    @Override
    public final Uri getUri() {
        // Get the URI from the upstream data source
        return upstream.getUri();
    }

    public final Uri getLastOpenedUri() {
        // Get the last opened URI for this data source
        return uri;
    }

    /**
     * The count is never reset by open or close, so it totals bytes across every open.
     */
    public final long getBytesRead() {
        // Get the total number of bytes transferred through this data source
        return bytesTransferred;
    }

    public final Map<String, List<String>> getLastResponseHeaders() {
        // Get the last set of response headers for this data source
        return responseHeaders;
    }
}
