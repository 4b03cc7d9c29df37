/*
 * An ExoPlayer DataSource that also exposes headers as a map from each name to its list of values.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.List;
import java.util.Map;

public interface HeadersDataSource extends DataSource
{
    Map<String, List<String>> getHeaders();
}
