/*
 * Builds an ExecutorWrapper on each get call, pairing the task from the first provider with the
 * static ExecutorHolder.DEFAULT executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Creates the task wrapper from its provided dependencies.
 */
public final class ProviderFactory15 implements Provider3 {

    private final DependencyProvider<AdSignalTask> executorProvider;
    private final DependencyProvider<Executor> contextProvider;

    @Override
    public final Object get() {
        // The provider is called on every get, so each wrapper receives whatever that provider
        // returns at that moment.
        AdSignalTask delegate = executorProvider.get();
        ListeningExecutor executor = ExecutorHolder.DEFAULT;
        StrictModeViolation.checkNotNull(executor);
        return new ExecutorWrapper<>(delegate, executor);
    }

    public ProviderFactory15(
            DependencyProvider<AdSignalTask> executorProvider,
            DependencyProvider<Executor> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }
}
