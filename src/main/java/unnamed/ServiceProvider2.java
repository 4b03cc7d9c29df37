/*
 * Each get builds a new Factory from the session manager its provider returns at that moment and
 * the default background executor.
 */
package unnamed;

public final class ServiceProvider2 implements Provider3 {
    private final DependencyProvider<SessionManager> sessionProvider;
    private final ServiceModule module;

    public ServiceProvider2(ServiceModule module, DependencyProvider<SessionManager> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        SessionManager sessionManager = this.sessionProvider.get();
        return new Factory<>(sessionManager, BackgroundExecutor.DEFAULT);
    }
}
