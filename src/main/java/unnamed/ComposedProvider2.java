/*
 * Factory that builds a new AdEventListener on every get call, resolving the event logger and the
 * component from their providers at call time rather than at construction.
 */
package unnamed;

public final class ComposedProvider2 implements Provider3 {
    private final DependencyProvider<EventLogger2> eventLoggerProvider;
    private final DependencyProvider<MobileAdsComponent> componentProvider;

    @Override
    public final Object get() {
        return new AdEventListener(this.eventLoggerProvider.get(), this.componentProvider.get());
    }

    public ComposedProvider2(DependencyProvider<EventLogger2> eventLoggerProvider, DependencyProvider<MobileAdsComponent> componentProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
        this.componentProvider = componentProvider;
    }
}
