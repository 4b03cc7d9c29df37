/*
 * Provider that builds a ParamsRequest on each get call from the shared TaskExecutor, a ThreadPool
 * and a MetricsRegistry taken from its providers, and a newly created MetricsCollector.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory15 implements Provider3 {
    private final DependencyProvider<Executor> executorProvider;
    private final DependencyProvider<ThreadPool> threadPoolProvider;
    private final DependencyProvider<MetricsRegistry> metricsRegistryProvider;
    private final DependencyProvider<MetricsCollector> metricsCollectorProvider;

    public ServiceFactory15(DependencyProvider<Executor> executorProvider, DependencyProvider<ThreadPool> threadPoolProvider, DependencyProvider<MetricsRegistry> metricsRegistryProvider, DependencyProvider<MetricsCollector> metricsCollectorProvider) {
        this.executorProvider = executorProvider;
        this.threadPoolProvider = threadPoolProvider;
        this.metricsRegistryProvider = metricsRegistryProvider;
        this.metricsCollectorProvider = metricsCollectorProvider;
    }

    @Override
    public final Object get() {
        // The executor comes from the static ExecutorHolder field, not from executorProvider, and
        // is checked non-null before use.
        TaskExecutor executor = ExecutorHolder.executor;
        Preconditions.checkNotNull(executor);
        ThreadPool threadPool = this.threadPoolProvider.get();
        // The cast requires the injected registry provider to be a MetricsRegistryFactory; any
        // other implementation throws ClassCastException.
        MetricsRegistry metrics = ((MetricsRegistryFactory) this.metricsRegistryProvider).get();
        MetricsCollector client = new MetricsCollector();
        return new ParamsRequest(executor, threadPool, metrics, client);
    }
}
