package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * A factory that always creates a single {@link Id3Extractor}.
 */
/* package */ final class DefaultExtractorsFactory3
        implements MediaUrlResolver {

    /**
     * This is the only instance, because the constructor is private.
     */
    static final MediaUrlResolver instance = new DefaultExtractorsFactory3();

    private DefaultExtractorsFactory3() {}

    @Override
    public final StreamExtractor[] resolveUrls(Uri url, Map responseHeaders) {
        return new StreamExtractor[] {new Id3Extractor()};
    }
}
