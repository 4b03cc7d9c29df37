/*
 * Provider whose get builds a new Factory each call from the delegate supplied by delegateProvider
 * and the shared BackgroundExecutor.EXECUTOR, which is null-checked first.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerProvider2 implements Provider3 {
    private final DependencyProvider<Delegate> delegateProvider;
    private final DependencyProvider<Executor> executorProvider;

    public SchedulerProvider2(DependencyProvider<Delegate> delegateProvider, DependencyProvider<Executor> executorProvider) {
        this.delegateProvider = delegateProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Delegate delegate = this.delegateProvider.get();
        Preconditions.checkNotNull(BackgroundExecutor.EXECUTOR);
        return new Factory<>(delegate, BackgroundExecutor.EXECUTOR);
    }
}
