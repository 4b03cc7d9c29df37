package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * Hands out a fresh set of three stream extractors on every call; the URI and map arguments are
 * never read.
 */
final class ExtractorFactory implements MediaUrlResolver {
    @Override
    public final StreamExtractor[] resolveUrls(Uri uri, Map map) {
        // Reading the field makes sure the player class is initialized first.
        int i = SimpleExoPlayerAdapter.DEFAULT_FLAG;
        return new StreamExtractor[]{new ContainerExtractor(0), new PacketExtractor(0), new FragmentedExtractor(0, null)};
    }

    private ExtractorFactory() {
    }

    static final MediaUrlResolver INSTANCE = new ExtractorFactory();
}
