/*
 * Serves an in-memory byte array as a readable source: open picks a window from the spec's
 * position and length, read copies out of that window while advancing a cursor, and close only
 * clears the URI.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

/**
 * An {@link DataSource2} for reading from a byte array.
 */
public final class ByteArrayDataSource implements DataSource2 {

    private final byte[] data;

    private int bytesRemaining;
    private int readPosition;
    private Uri uri;

    /**
     * Creates a new data source that reads from a byte array.
     *
     * @param data The data to be read.
     */
    public ByteArrayDataSource(byte[] data) {
        // Empty arrays are rejected at construction rather than at open.
        Assertions.checkArgument(data.length > 0);
        this.data = data;
    }

    @Override
    public long open(ResolvedDataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        int readPosition = (int) dataSpec.position;
        this.readPosition = readPosition;
        long requestedLength = dataSpec.length;
        // A length of -1 means read to the end, so position 3 on a 10-byte array gives 7 bytes.
        int bytesRemaining = (int) (requestedLength == -1 ? data.length - dataSpec.position : requestedLength);
        this.bytesRemaining = bytesRemaining;
        // Position 2 with length 9 on 10 bytes needs 11 bytes, so it throws; windows of zero or
        // negative length throw too.
        if (bytesRemaining <= 0 || readPosition + bytesRemaining > data.length) {
            int length = data.length;
            throw new IOException("Unsatisfiable range: [" + readPosition + ", " + requestedLength + "], length: " + length);
        }
        return bytesRemaining;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        this.uri = null;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        if (readLength == 0) {
            return 0;
        }
        // This runs after the zero-length check, so a request for nothing never reports end of
        // input.
        if (bytesRemaining == 0) {
            return -1; // end of input
        }
        int min = Math.min(readLength, bytesRemaining);
        System.arraycopy(data, readPosition, buffer, offset, min);
        readPosition += min;
        bytesRemaining -= min;
        return min;
    }

}
