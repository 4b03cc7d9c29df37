/*
 * Supplies media extractors. The default set comes from WavExtractor.newExtractors, and URI-based
 * creation hands this factory, the path and the request headers to UriMatcherUtils.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory4 implements UriHandlers {
    @Override
    public final MediaExtractor[] createDefaultExtractors() {
        return WavExtractor.newExtractors();
    }

    @Override
    public MediaExtractor[] createExtractors(Uri path, Map httpReqHeaders) {
        return UriMatcherUtils.createExtractors(this, path, httpReqHeaders);
    }
}
