/*
 * Supplies a new Store on every get call. It assembles that Store from a context, an executor, a
 * store config, signals and a task deque drawn from providers injected through the constructor.
 * Nothing is cached between calls, so each Store receives whatever the providers return at that
 * moment.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class DispatcherFactory2 implements Supplier {
    private final Provider3<Context> contextProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<StoreHelper> helperProvider;
    private final Provider3<StoreConfig> configProvider;
    private final Provider3<AfmaSignals> signalsProvider;
    private final Provider3<ArrayDeque<QueuedTask>> dequeProvider;
    private final Provider3<TaskQueueHelper> taskQueueHelperProvider;

    @Override
    public final Object get() {
        // The context, config and signals providers are cast to concrete provider classes to reach
        // their typed getters; a provider of any other class makes get throw ClassCastException.
        Context context = ((ContextProvider) contextProvider).getContext();
        Executor executor = executorProvider.get();
        // Helpers are built fresh on each call, so two Stores never share a StoreHelper or
        // TaskQueueHelper.
        StoreHelper helper = new StoreHelper();
        StoreConfig config = ((ConfigProvider2) configProvider).get();
        AfmaSignals signals = ((AfmaSignalsProvider) signalsProvider).get();
        ArrayDeque<QueuedTask> deque = dequeProvider.get();
        TaskQueueHelper taskQueueHelper = new TaskQueueHelper();

        return new Store(context, executor, helper, config, signals, deque, taskQueueHelper, null);
    }

    public DispatcherFactory2(Provider3<Context> contextProvider, Provider3<Executor> executorProvider, Provider3<StoreHelper> helperProvider, Provider3<StoreConfig> configProvider, Provider3<AfmaSignals> signalsProvider, Provider3<ArrayDeque<QueuedTask>> dequeProvider, Provider3<TaskQueueHelper> taskQueueHelperProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.helperProvider = helperProvider;
        this.configProvider = configProvider;
        this.signalsProvider = signalsProvider;
        this.dequeProvider = dequeProvider;
        this.taskQueueHelperProvider = taskQueueHelperProvider;
    }
}
