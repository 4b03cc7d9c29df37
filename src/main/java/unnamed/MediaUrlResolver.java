package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Maps a media URI and its request headers to the extractors able to read it.
 */
public interface MediaUrlResolver {
  /**
   * Returns the extractors for the given URI and header map.
   *
   * @param uri the URI to resolve
   * @param extraHeaders header names mapped to their values
   * @return an array of extractors for the given URI
   */
  StreamExtractor[] resolveUrls(Uri uri, Map<String, List<String>> extraHeaders);
}
