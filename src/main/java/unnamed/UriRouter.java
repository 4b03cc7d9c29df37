/*
 * UriHandlers implementation that takes its handlers from AviExtractor.createExtractors and leaves
 * URI resolution to UriHandlersDefaults, passing itself as the source.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

final public class UriRouter implements UriHandlers {

    @Override
    public final MediaExtractor[] getHandlers() {
        return AviExtractor.createExtractors();
    }

    @Override
    public MediaExtractor[] resolve(Uri uri, Map headers) {
        return UriHandlersDefaults.resolve(this, uri, headers);
    }
}
