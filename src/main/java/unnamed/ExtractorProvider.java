/*
 * Supplies media extractor arrays: without a URI it uses SecondaryExtractors, and with a URI and
 * headers it delegates to the shared helper, passing this provider.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorProvider implements UriHandlers {
    @Override
    public final MediaExtractor[] createExtractors() {
        return SecondaryExtractors.newExtractors();
    }

    @Override
    public MediaExtractor[] createExtractors(Uri uri, Map headers) {
        return ExtractorsHelper.createExtractorsForUri(this, uri, headers);
    }
}
