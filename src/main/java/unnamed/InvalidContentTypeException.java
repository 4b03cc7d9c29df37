/*
 * An HTTP data source exception raised when a response's content type is rejected; it keeps that
 * type for callers.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;

/** Thrown when the content type is invalid. */
public final class InvalidContentTypeException extends HttpDataSourceException {

  public final String contentType;

  public InvalidContentTypeException(String contentType, DataSpec dataSpec) {
    // The message is the content type prefixed with a fixed label; the data spec and two fixed
    // numbers go unchanged to the superclass.
    super("Invalid content type: " + contentType, dataSpec, 2003, 1);
    this.contentType = contentType;
  }
}
