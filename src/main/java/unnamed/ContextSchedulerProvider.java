/*
 * Builds a SignalSource from the application context, an executor from the executor provider and a
 * new SignalOutput.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextSchedulerProvider implements Provider3 {
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<ScheduledExecutorService> executorProvider;
    private final DependencyProvider<SignalOutput> storeProvider;

    public ContextSchedulerProvider(DependencyProvider<Context> dependencyProvider, DependencyProvider<ScheduledExecutorService> dependencyProvider2, DependencyProvider<SignalOutput> dependencyProvider3) {
        this.contextProvider = dependencyProvider;
        this.executorProvider = dependencyProvider2;
        this.storeProvider = dependencyProvider3;
    }

    @Override
    public final Object get() {
        // The context provider is cast to AppContextSource, so any other DependencyProvider makes
        // get() throw ClassCastException.
        AppContextSource app = (AppContextSource) this.contextProvider;
        // Each call creates a new SignalSource with its own new SignalOutput, and the last
        // argument is always null.
        return new SignalSource(app.getContext(), this.executorProvider.get(), new SignalOutput(), null);
    }
}
