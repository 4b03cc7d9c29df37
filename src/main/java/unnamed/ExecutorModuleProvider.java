/*
 * Builds a new AdRequest4 on each get() from the injected providers plus the shared
 * BackgroundExecutor.INSTANCE. The config value comes from its provider's get() and the scheduler
 * from schedulerProvider. The time source is read a different way: the provider is cast to
 * EngineHolder2 and read through getAdResponse().
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorModuleProvider implements Supplier {
    private final DependencyProvider<ImpressionRecorder> configProvider;
    private final DependencyProvider<AdResponse2> timeSourceProvider;
    private final DependencyProvider<ScheduledExecutorService> schedulerProvider;
    private final DependencyProvider<Executor> executorProvider;

    @Override
    public final Object get() {
        ImpressionRecorder impressionRecorder = configProvider.get();
        // The injected provider must be an EngineHolder2, or this cast throws ClassCastException
        // before anything is built.
        AdResponse2 adResponse2 = ((EngineHolder2) timeSourceProvider).getAdResponse();
        ScheduledExecutorService scheduledExecutorService = schedulerProvider.get();
        AppContext INSTANCE = BackgroundExecutor.INSTANCE;
        // A null INSTANCE fails here, before the AdRequest4 is created.
        Preconditions.checkNotNull(INSTANCE);
        return new AdRequest4(impressionRecorder, adResponse2, scheduledExecutorService, INSTANCE);
    }

    public ExecutorModuleProvider(DependencyProvider<ImpressionRecorder> configProvider, DependencyProvider<AdResponse2> timeSourceProvider, DependencyProvider<ScheduledExecutorService> schedulerProvider, DependencyProvider<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }
}
