package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Allows counting of bytes consumed during reading.
 */
public final class CountingDataSource implements DataSource {
  private final DataSource upstream;
  private long bytesRead;
  private Uri uri;
  private Map<String, List<String>> responseHeaders;

  /**
   * @param dataSource The wrapped {@link DataSource}.
   */
  public CountingDataSource(DataSource dataSource) {
    upstream = Assertions2.checkNotNull(dataSource);
    // Before the first open, getOpenedUri gives Uri.EMPTY and the headers are an empty map, never
    // null.
    uri = Uri.EMPTY;
    responseHeaders = Collections.emptyMap();
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    upstream.addTransferListener(Assertions2.checkNotNull(transferListener));
  }

  @Override
  public long open(DataSpec dataSpec) {
    // Set before opening, so if upstream open throws, the requested uri stays with empty headers.
    uri = dataSpec.uri;
    responseHeaders = Collections.emptyMap();
    long contentLength = upstream.open(dataSpec);
    // After a successful open, the upstream's reported uri replaces the requested one. A null uri
    // throws.
    uri = Assertions2.checkNotNull(getUri());
    responseHeaders = getResponseHeaders();
    return contentLength;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) {
    int bytesRead = upstream.read(buffer, offset, length);
    // -1 marks end of input and is not counted.
    if (bytesRead != -1) {
      // A long total does not overflow past 2 GB across many reads.
      this.bytesRead += (long) bytesRead;
    }

    return bytesRead;
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    // Asks upstream live; getResponseHeadersMap returns the copy taken at open.
    return upstream.getResponseHeaders();
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public void close() {
    // Closing keeps the byte count, uri and headers. The count keeps growing across opens until
    // resetBytesRead.
    upstream.close();
  }

  /**
   * Returns the total number of bytes that have been read from the wrapped data source
   * since the last reset (or construction if there has been no reset).
   *
   * @return The total bytes read.
   */
  public long getBytesRead() {
    return bytesRead;
  }

  /**
   * Returns the response headers of the last opened data spec.
   *
   * @return The headers map.
   */
  public Map<String, List<String>> getResponseHeadersMap() {
    return responseHeaders;
  }

  /**
   * Returns the {@link Uri} of the last opened data spec.
   *
   * @return The {@link Uri} associated with this stream.
   */
  public Uri getOpenedUri() {
    return uri;
  }

  /**
   * Resets the number of bytes read to zero.
   */
  public void resetBytesRead() {
    bytesRead = 0;
  }

}
