/*
 * Builds a new RawValue on each get from a scheduled executor and a clock, both fetched from their
 * providers at call time.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProviderFactory implements Provider3<RawValue>
{
    private final DependencyProvider<ScheduledExecutorService> schedulerProvider;
    /**
     * Supplies the Clock, which is passed as RawValue's second argument.
     */
    private final DependencyProvider<Clock> executorProvider;

    public ServiceProviderFactory(DependencyProvider<ScheduledExecutorService> schedulerProvider, DependencyProvider<Clock> executorProvider) {
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final RawValue get() {
        final ScheduledExecutorService service = this.schedulerProvider.get();
        final Clock clock = this.executorProvider.get();
        return new RawValue(service, clock);
    }

}
