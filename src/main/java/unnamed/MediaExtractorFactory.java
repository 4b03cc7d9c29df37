/*
 * Supplies MediaExtractor arrays. createExtractors asks the given handlers for extractors and
 * ignores the uri and headers, while createEmptyExtractors returns a zero-length array.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class MediaExtractorFactory {
   static {
      UriHandlers defaultHandlers = UriHandlers.DEFAULT;
   }

   public static MediaExtractor[] createExtractors(UriHandlers handlers, Uri uri, Map headers) {
      return handlers.createExtractors();
   }

   public static MediaExtractor[] createEmptyExtractors() {
      return new MediaExtractor[0];
   }
}
