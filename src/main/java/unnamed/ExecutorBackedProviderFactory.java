/*
 * A dependency provider that builds a SchedulingTaskRunner from a shared static scheduler and a
 * task runner taken from an injected provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBackedProviderFactory implements Provider3<SchedulingTaskRunner> {
    private final DependencyProvider<Executor> executorProvider;
    private final DependencyProvider<ScheduledTaskRunner2> taskRunnerProvider;

    @Override
    public final SchedulingTaskRunner get() {
        // The scheduler comes from a static field, so every runner built here shares one
        // scheduler; a null field fails the check below.
        Scheduler scheduler = BackgroundExecutor.scheduler;
        Preconditions.checkNotNull(scheduler);
        // The provider is cast to TaskRunnerFactory, so any other provider type fails here with a
        // ClassCastException.
        ScheduledTaskRunner2 taskRunner = ((TaskRunnerFactory) taskRunnerProvider).get();
        return new SchedulingTaskRunner(scheduler, taskRunner);
    }

    public ExecutorBackedProviderFactory(DependencyProvider<Executor> executorProvider, DependencyProvider<ScheduledTaskRunner2> taskRunnerProvider) {
        this.executorProvider = executorProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }
}
