/*
 * Adapts a DataSource to InputStream. The source is opened lazily with the stored DataSpec on the
 * first read, each read is forwarded and its byte count added up, and close releases the source at
 * most once.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class DataSourceInputStream extends InputStream {

  private final DataSource dataSource;
  private final DataSpec dataSpec;
  private final byte[] singleByte;

  private boolean opened;
  private boolean closed;
  private long bytesRead;

  public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
    this.opened = false;
    this.closed = false;
    this.dataSource = dataSource;
    this.dataSpec = dataSpec;
    singleByte = new byte[1];
  }

  @Override
  public void close() {
    // The closed flag makes repeated close calls a no-op, and the source is closed even if it was
    // never opened.
    if (!closed) {
      dataSource.close();
      closed = true;
    }
  }

  @Override
  public int read() throws IOException {
    // Reads into the shared one-byte buffer; masking with 0xFF turns the signed byte into 0 to
    // 255, so a data byte of 0xFF is not mistaken for end of stream (-1).
    return read(singleByte) != -1 ? singleByte[0] & 0xFF : -1;
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    // Any read after close fails this state check.
    Util.checkState(!closed);
    ensureOpened();
    int bytesRead;
    try {
      bytesRead = dataSource.read(buffer, offset, length);
    } catch (ValidationException e) {
      // The source may also throw this checked exception, which is no IOException.
      throw new IOException(e);
    }
    // End of stream returns before the total is updated, so the running count only includes real
    // bytes.
    if (bytesRead == -1) {
      return -1;
    }
    this.bytesRead += bytesRead;
    return bytesRead;
  }

  /**
   * Ensures {@link #dataSource} is opened.
   */
  private void ensureOpened() {
    if (!opened) {
      dataSource.open(dataSpec);
      opened = true;
    }
  }

}
