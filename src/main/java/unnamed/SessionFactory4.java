/*
 * Each get() call builds a new Factory that pairs the current Session with the shared default
 * TaskExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SessionFactory4 implements Provider3 {
    private final DependencyProvider<Session> sessionProvider;
    private final DependencyProvider<Executor> executorProvider;

    public SessionFactory4(DependencyProvider<Session> sessionProvider, DependencyProvider<Executor> executorProvider) {
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The session comes straight from the typed dependency provider.
        Session session = sessionProvider.get();
        // Read from the static field on every call, so later calls see any change to it, and
        // checked before it is used.
        TaskExecutor executor = ExecutorPool.defaultExecutor;
        Checks.checkNotNull(executor);
        return new Factory<>(session, executor);
    }
}
