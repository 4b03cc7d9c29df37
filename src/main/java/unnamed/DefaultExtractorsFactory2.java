/*
 * Shared resolver that ignores the URI and the map. Each call returns a fresh one-element array
 * holding a new DefaultExtractor(0).
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

final class DefaultExtractorsFactory2 implements MediaUrlResolver {

    final static MediaUrlResolver INSTANCE = new DefaultExtractorsFactory2();

    private DefaultExtractorsFactory2() {
    }

    @Override
    public final StreamExtractor[] resolveUrls(Uri uri, Map map) {
        StreamExtractor[] extractors = new StreamExtractor[1];
        extractors[0] = new DefaultExtractor(0);
        return extractors;
    }
}
