/*
 * Supplies default media extractors, with or without a URI and header map.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory2 implements UriHandlers {
    @Override
    public final MediaExtractor[] createExtractors() {
        return DefaultExtractor.newExtractors();
    }

    /**
     * Delegates to shared defaults, passing this factory along with the URI and map.
     */
    @Override
    public MediaExtractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
