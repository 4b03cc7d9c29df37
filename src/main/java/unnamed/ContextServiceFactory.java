/*
 * Provider that builds a new ContextService on each get call from five injected providers. The
 * Context comes from casting the first provider to ContextProvider and calling getContext. The
 * other four are plain get calls, and their results go to the constructor in the order fetched.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements Provider3 {
    public ContextServiceFactory(DependencyProvider<Context> contextProvider, DependencyProvider<Clock3> configProvider, DependencyProvider<ThreadPool> dependencyProvider, DependencyProvider<PrebuiltConfig> clockProvider, DependencyProvider<TaskExecutor> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.dependencyProvider = dependencyProvider;
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
    }

    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<Clock3> configProvider;
    private final DependencyProvider<ThreadPool> dependencyProvider;
    private final DependencyProvider<PrebuiltConfig> clockProvider;
    private final DependencyProvider<TaskExecutor> schedulerProvider;

    @Override
    public final Object get() {
        // A contextProvider that is not a ContextProvider fails here with ClassCastException.
        Context context = ((ContextProvider) contextProvider).getContext();
        Clock3 foreService = configProvider.get();
        ThreadPool workService = dependencyProvider.get();
        PrebuiltConfig timeService = clockProvider.get();
        TaskExecutor executorService = schedulerProvider.get();
        ContextService service = new ContextService(context, foreService, workService, timeService, executorService);
        return service;
    }


}
