/*
 * Provider that, on each get() call, builds a new Factory pairing a TaskFactory from its
 * dependency provider with the shared BackgroundExecutor scheduler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskProvider implements Provider3 {
    private final DependencyProvider<TaskFactory> taskFactoryProvider;
    private final DependencyProvider<Executor> executorProvider;

    @Override
    public final Object get() {
        TaskFactory taskFactory = taskFactoryProvider.get();
        // The injected executorProvider is never consulted; the scheduler comes from the static
        // BackgroundExecutor.instance and goes through checkNotNull before use.
        Scheduler scheduler = BackgroundExecutor.instance;
        Preconditions.checkNotNull(scheduler);
        return new Factory<>(taskFactory, scheduler);
    }

    public ExecutorTaskProvider(DependencyProvider<TaskFactory> taskFactoryProvider, DependencyProvider<Executor> executorProvider) {
        this.taskFactoryProvider = taskFactoryProvider;
        this.executorProvider = executorProvider;
    }
}
