/*
 * DataSourceException subclass that passes its message, cause and error code unchanged to the
 * superclass.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSourceException;

public final class ErrorWithCause extends DataSourceException {

  public ErrorWithCause(String message, Throwable cause, int errorCode) {
    super(message, cause, errorCode);
  }
}
