/*
 * Contract for a download opened on a URI with headers, a start position and a length, writing
 * into an OutputSink, and able to be read, sought, cancelled or removed.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface Downloader {

    void open(ByteReader2 reader, Uri uri, Map<String, List<String>> headers, long position, long length, OutputSink sink) throws UriRequest;

    long getBytesDownloaded();

    void cancel();

    void remove();

    void seek(long position, long time);

    int read(PositionHolder holder) throws IOException;
}
