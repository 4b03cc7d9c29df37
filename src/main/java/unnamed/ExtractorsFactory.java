/*
 * Supplies media extractor arrays: without a URI it uses ExtractorsHelper.newExtractors, and with
 * a URI and headers it delegates to the shared helper, passing this factory.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory implements UriHandlers {
    @Override
    public final MediaExtractor[] createExtractors() {
        return ExtractorsHelper.newExtractors();
    }

    @Override
    public MediaExtractor[] createExtractors(Uri uri, Map headers) {
        return ExtractorsHelper.createExtractorsForUri(this, uri, headers);
    }
}
