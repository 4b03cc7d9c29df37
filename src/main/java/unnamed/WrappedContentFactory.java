/*
 * Provider that creates a new WrappedMediaContent around its provider's content on each get call.
 */
package unnamed;

public final class WrappedContentFactory implements Provider3
{
    private final DependencyProvider<MediaContentWrapper> contentProvider;
    
    public WrappedContentFactory(final DependencyProvider<MediaContentWrapper> contentProvider) {
        this.contentProvider = contentProvider;
    }
    
    @Override
    public final Object get() {
        // contentProvider must be a MediaContentWrapperProvider, because it is cast before get is
        // called.
        return new WrappedMediaContent(((MediaContentWrapperProvider) this.contentProvider).get());
    }
}
