/*
 * Builds a new ScheduledAdEvent on each get call, pairing the default background scheduler with a
 * context read from the second provider.
 */
package unnamed;

public final class CompositeProvider implements Provider3 {

    private final DependencyProvider<Scheduler> firstProvider;
    private final DependencyProvider<AdEventContext> secondProvider;

    public CompositeProvider(DependencyProvider<Scheduler> schedulerProvider, DependencyProvider<AdEventContext> contextProvider) {
        firstProvider = schedulerProvider;
        secondProvider = contextProvider;
    }

    @Override
    public final Object get() {
        final Scheduler scheduler = BackgroundExecutor.DEFAULT;
        Preconditions.checkNotNull(scheduler);
        // The second provider must be a ConfigHolder, or this cast throws ClassCastException.
        final AdEventContext eventContext = ((ConfigHolder) secondProvider).provideContext();
        return new ScheduledAdEvent(scheduler, eventContext);
    }
}
