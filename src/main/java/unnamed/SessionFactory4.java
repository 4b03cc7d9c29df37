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
        // The provider must be a SessionProvider, otherwise this throws ClassCastException.
        Session session = ((SessionProvider) sessionProvider).get();
        TaskExecutor executor = ExecutorPool.defaultExecutor;
        // Fails at once if the shared default executor has not been set.
        Checks.checkNotNull(executor);
        return new Factory<>(session, executor);
    }
}
