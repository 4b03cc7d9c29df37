/*
 * Extractor factory: the no-argument form returns PsExtractor's list, and the URI form delegates
 * to UriMatcherUtils, passing this factory along.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class UriHandlerRegistry implements UriHandlers {
    @Override
    public final MediaExtractor[] createExtractors() {
        return PsExtractor.getExtractors();
    }

    @Override
    public MediaExtractor[] createExtractors(Uri uri, Map map) {
        return UriMatcherUtils.createExtractors(this, uri, map);
    }
}
