/*
 * Builds a new MetricsReporter on every get call from a Clock and an EventSink taken from the two
 * injected providers at that moment. No reporter is cached, so each call asks both providers
 * again.
 */
package unnamed;

/** Creates a {@link MetricsReporter} from its provided dependencies. */
public final class CompositeFactory2 implements Provider3<MetricsReporter> {
    private final DependencyProvider<Clock> firstProvider;
    private final DependencyProvider<EventSink> secondProvider;

    @Override
    public final MetricsReporter get() {
        Clock clock;
        EventSink eventSink;

        clock = this.firstProvider.get();
        eventSink = this.secondProvider.get();
        return new MetricsReporter(clock, eventSink);
    }

    public CompositeFactory2(DependencyProvider<Clock> firstProvider, DependencyProvider<EventSink> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
