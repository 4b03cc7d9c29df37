/*
 * Builds RequestBuilder instances that share one clock, stream provider, CodeMapper and the
 * current buffer size, so a setBufferSize call affects only builders made afterwards.
 */
package unnamed;

public final class RequestBuilderFactory implements RequestBuilderContract {

    private final ContextFactory clock;

    private final StreamProvider streamProvider;

    private final CacheSink cacheSink;

    private final CodeMapper bufferPool;

    private int bufferSize;

    public RequestBuilderFactory(ContextFactory clock, final MediaUrlResolver resolver) {
        // Each time the provider is invoked it creates a new MediaStream around the same resolver.
        final StreamProvider streamProvider = () -> new MediaStream(resolver);
        this.clock = clock;
        this.streamProvider = streamProvider;
        this.cacheSink = new CacheSink();
        this.bufferPool = new CodeMapper(-1);
        // The default is 1048576 (1024 × 1024) until setBufferSize replaces it.
        this.bufferSize = 1048576;
    }

    public final RequestBuilder buildRequest(RequestSpec request) {
        // Calling getClass on request.request throws NullPointerException if it is null, so a bad
        // spec fails before any builder is made.
        request.request.getClass();
        return new RequestBuilder(request, clock, streamProvider, Defaults.EXECUTOR, bufferPool, bufferSize, null, null);
    }

    public final RequestBuilderFactory setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }
}
