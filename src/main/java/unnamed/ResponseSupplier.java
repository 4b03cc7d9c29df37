/*
 * Single-method contract for obtaining an ExoPlayer DataSource on demand.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

public interface ResponseSupplier
{
    DataSource getResponse();
}
