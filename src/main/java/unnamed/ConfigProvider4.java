/*
 * Builds a new Poller on each get from the current clock and the response held by the engine
 * provider.
 */
package unnamed;

public final class ConfigProvider4 implements Provider3 {
    @Override
    public final Object get() {
        Menu3 clock = clockProvider.get();
        // engineProvider is cast to EngineHolder2 and read through getResponse rather than get, so
        // a provider of another type throws ClassCastException.
        AdResponse2 response = ((EngineHolder2)engineProvider).getResponse();
        return new Poller(clock, response);
    }

    private final DependencyProvider<Menu3> clockProvider;
    private final DependencyProvider<AdResponse2> engineProvider;

    public ConfigProvider4(DependencyProvider<Menu3> clockProvider,
             DependencyProvider<AdResponse2> engineProvider) {
        this.clockProvider = clockProvider;
        this.engineProvider = engineProvider;
    }
}
