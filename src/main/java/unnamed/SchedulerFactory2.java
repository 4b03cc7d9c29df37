/*
 * Provider whose get reads the useSecondary flag from AppSettings on every call, then wraps either
 * the SecondaryListener or the PrimaryListener in a Factory bound to the static
 * BackgroundExecutor.scheduler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerFactory2 implements Provider3 {
    private final DependencyProvider<PrimaryListener> provider;
    private final DependencyProvider<Executor> executorProvider;
    private final DependencyProvider<SecondaryListener> schedulerProvider;

    public SchedulerFactory2(DependencyProvider<PrimaryListener> dependencyProvider, DependencyProvider<Executor> dependencyProvider2, DependencyProvider<SecondaryListener> dependencyProvider3) {
        provider = dependencyProvider;
        executorProvider = dependencyProvider2;
        schedulerProvider = dependencyProvider3;
    }

    @Override
    public final Object get() {
        // Both listeners are obtained before the flag is read, so each call asks both providers
        // even though one result is dropped.
        PrimaryListener primary = provider.get();
        Scheduler executor = BackgroundExecutor.scheduler;
        Preconditions.checkNotNull(executor);
        SecondaryListener secondary = schedulerProvider.get();

        AppSettings settings = AppSettings.getInstance();
        ConfigKey<Boolean> key = ConfigFlags.useSecondary;
        // Unboxing with booleanValue throws NullPointerException if the settings return null for
        // this key.
        boolean b = settings.get(key).booleanValue();

        return b ? new Factory<>(secondary, executor) : new Factory<>(primary, executor);
    }
}
