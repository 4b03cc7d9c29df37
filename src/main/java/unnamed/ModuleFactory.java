/*
 * Builds a new ContextModule on each get from the context provider's Context and the shared
 * BackgroundExecutor instance.
 */
package unnamed;

import android.content.Context;

public final class ModuleFactory implements Provider3 {
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<Scheduler> schedulerProvider;

    @Override
    public final Object get() {
        // The context provider must be a ContextProvider, since it is cast before use; any other
        // DependencyProvider throws ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).provideContext();
        Scheduler backgroundExecutor = BackgroundExecutor.INSTANCE;
        Preconditions.checkNotNull(backgroundExecutor);
        return new ContextModule(context, backgroundExecutor);
    }

    public ModuleFactory(DependencyProvider<Context> dependencyProvider, DependencyProvider<Scheduler> dependencyProvider2) {
        this.contextProvider = dependencyProvider;
        this.schedulerProvider = dependencyProvider2;
    }
}
