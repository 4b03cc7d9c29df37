/*
 * Provider that, on each get, pulls RequestSignals from its provider and pairs them with the
 * static BackgroundExecutor.executor in a new SubscriberFactory5.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory4 implements Provider3 {
    private final DependencyProvider<Executor> executorProvider;
    private final DependencyProvider<RequestSignals> requestProvider;

    @Override
    public final Object get() {
        RequestSignals signals = requestProvider.get();
        AsyncExecutor executor = BackgroundExecutor.executor;
        ProvisionChecks.checkNotNull(executor);
        return new SubscriberFactory5<>(signals, executor);
    }

    /**
     * Arguments arrive with the request provider first, the reverse of the field declaration
     * order.
     */
    public ExecutorFactory4(DependencyProvider<RequestSignals> requestProvider, DependencyProvider<Executor> executorProvider) {
        this.requestProvider = requestProvider;
        this.executorProvider = executorProvider;
    }
}
