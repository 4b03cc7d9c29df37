/*
 * Each get call returns a new Factory that pairs the Session taken from the session provider with
 * the shared background scheduler. The scheduler is checked for null first.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AsyncSessionProvider implements Provider3 {
    private final DependencyProvider<Session> sessionProvider;
    private final DependencyProvider<Executor> executorProvider;

    @Override
    public final Object get() {
        Session session = sessionProvider.get();
        Scheduler scheduler2 = SharedExecutors.BACKGROUND;
        // Fails here, rather than later, if the shared scheduler has not been set.
        Preconditions.checkNotNull(scheduler2);
        Object asyncSession = new Factory<>(session, scheduler2);
        return asyncSession;
    }

    public AsyncSessionProvider(DependencyProvider<Session> sessionProvider, DependencyProvider<Executor> executorProvider) {
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
    }
}
