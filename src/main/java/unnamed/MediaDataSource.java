/*
 * Contract for a media source that declares open, prepare, read, seek, reset and release
 * operations. The open call takes a data source, a URI, headers, a position, a length and an
 * output. A nested factory creates a source from a MediaSourceConfig.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface MediaDataSource {
    interface MediaDataSourceFactory {
        MediaDataSource create(final MediaSourceConfig config);
    }

    void open(final DataSource dataSource, final Uri uri, final Map<String, List<String>> headers, final long position, final long length, final MediaOutput output);

    long prepare();

    int read(final ReadPosition position);

    void release();

    void reset();

    void seek(final long position, final long time);
}
