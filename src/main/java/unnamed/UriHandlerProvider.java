/*
 * Supplies media extractors: the default set when no request details are given, and for a URI with
 * response headers it delegates the choice to UriExtractors, passing itself along.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class UriHandlerProvider implements UriHandlers {
    public UriHandlerProvider() {
    }

    @Override
    public final MediaExtractor[] createExtractors() {
        return ExtractorFactory.defaultExtractors();
    }

    @Override
    public MediaExtractor[] createExtractors(Uri uri, Map responseHeaders) {
        return UriExtractors.create(this, uri, responseHeaders);
    }
}
