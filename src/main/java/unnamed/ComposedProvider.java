/*
 * Factory that builds a new PrebuiltConfig on every get, pairing the current ParamsRequest with
 * the scheduler held in BackgroundExecutor's static field.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ComposedProvider implements Provider3 {
    private final DependencyProvider<ParamsRequest> paramsRequestProvider;
    private final DependencyProvider<Executor> executorProvider;

    @Override
    public final Object get() {
        ParamsRequest request = this.paramsRequestProvider.get();
        Scheduler scheduler = BackgroundExecutor.scheduler;
        // The scheduler comes from a shared static field and is checked non-null before
        // PrebuiltConfig receives it.
        Preconditions.checkNotNull(scheduler);
        return new PrebuiltConfig(request, scheduler);
    }

    public ComposedProvider(DependencyProvider<ParamsRequest> paramsRequestProvider, DependencyProvider<Executor> executorProvider) {
        this.paramsRequestProvider = paramsRequestProvider;
        this.executorProvider = executorProvider;
    }
}
