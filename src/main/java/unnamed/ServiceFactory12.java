/*
 * Provider whose get builds a new Factory on each call. It uses the Module2 from its dependency
 * provider and the shared BackgroundExecutor.DEFAULT.
 */
package unnamed;

public final class ServiceFactory12 implements Provider3 {
    public ServiceFactory12(ModuleHost module, DependencyProvider<Module2> dependencyProvider) {
        this.module = module;
        dataProvider = dependencyProvider;
    }

    private final ModuleHost module;
    private final DependencyProvider<Module2> dataProvider;

    @Override
    public final Object get() {
        Module2 module2 = dataProvider.get();
        return new Factory<>(module2, BackgroundExecutor.DEFAULT);
    }
}
