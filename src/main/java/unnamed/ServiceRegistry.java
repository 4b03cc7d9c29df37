/*
 * Singleton factory whose getServices returns, on each call, a new array of three fresh extractors
 * in a fixed order.
 */
package unnamed;

final class ServiceRegistry implements ExtractorsFactory {

    static final ExtractorsFactory INSTANCE;

    @Override
    public final Extractor[] getServices() {
        int version = ExtractorSettings.version;
        return new Extractor[]{new ChunkExtractor(), new ElementSpec(0), new FallbackExtractor(0, null, null)};
    }

    private ServiceRegistry() {
    }

    static {
        ServiceRegistry instance = new ServiceRegistry();
        INSTANCE = instance;
    }
}
