/*
 * Async step that, on each apply, gets a RequestManager from the provider and returns the future
 * from loading the stored config.
 */
package unnamed;

final class ResponseMapper implements AsyncFunction {
    private final DependencyProvider provider;
    private final AdHelper config;

    @Override
    public final ListenableFuture apply(Object response) {
        DependencyProvider provider = this.provider;
        AdHelper config = this.config;
        // The input must be a Status2, or the cast throws ClassCastException.
        Status2 status = (Status2) response;
        RequestManager manager = (RequestManager) provider.get();
        return manager.load(config);
    }

    ResponseMapper(DependencyProvider provider, AdHelper config) {
        this.provider = provider;
        this.config = config;
    }
}
