/*
 * Provider that builds a new TimedPublisher on each get from a publisher and a clock.
 */
package unnamed;

public final class TimedPublisherFactory implements Provider3 {
    private final DependencyProvider<EventPublisher> publisherProvider;
    private final DependencyProvider<TimeSource> clockProvider;

    @Override
    public final Object get() {
        // Casts the provider to EventPublisherFactory to call getPublisher, so any other provider
        // type throws ClassCastException here.
        EventPublisher publisher = ((EventPublisherFactory) publisherProvider).getPublisher();
        TimeSource clock = clockProvider.get();
        return new TimedPublisher(publisher, clock);
    }

    public TimedPublisherFactory(DependencyProvider<EventPublisher> publisherProvider, DependencyProvider<TimeSource> clockProvider) {
        this.publisherProvider = publisherProvider;
        this.clockProvider = clockProvider;
    }
}
