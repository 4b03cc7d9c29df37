/*
 * A provider that assembles a Worker from four injected dependencies, resolving each one anew on
 * every get call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WorkerFactory implements Provider3 {
    private final DependencyProvider<Services> servicesProvider;
    private final DependencyProvider<AdManagerInterface> adManagerProvider;
    private final DependencyProvider<Runnable> runnableProvider;
    private final DependencyProvider<Executor> executorProvider;

    @Override
    public final Object get() {
        // Three providers are cast to concrete factory types before use, so a provider of any
        // other type fails here with a ClassCastException; the executor provider is used through
        // its interface.
        Services services = ((ProviderFactory7) servicesProvider).get();
        AdManagerInterface adManager = ((AdManagerFactory) adManagerProvider).provide();
        Runnable runnable = ((RunnableFactory) runnableProvider).provide();
        Executor executor = executorProvider.get();
        // A new Worker is created on each call; the arguments are resolved in this order:
        // services, ad manager, runnable, executor.
        return new Worker(services, adManager, runnable, executor);
    }

    public WorkerFactory(DependencyProvider<Services> servicesProvider, DependencyProvider<AdManagerInterface> adManagerProvider, DependencyProvider<Runnable> runnableProvider, DependencyProvider<Executor> executorProvider) {
        this.servicesProvider = servicesProvider;
        this.adManagerProvider = adManagerProvider;
        this.runnableProvider = runnableProvider;
        this.executorProvider = executorProvider;
    }
}
