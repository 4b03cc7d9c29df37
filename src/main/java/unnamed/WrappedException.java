/*
 * Subclasses ExoPlayer's DataSourceException so that a cause can be raised together with an error
 * code.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSourceException;

public final class WrappedException extends DataSourceException {
    public WrappedException(Throwable cause, int errorCode) {
        super(cause, errorCode);
    }
}
