/*
 * Each get takes a Module2 from the dependency provider and pairs it with
 * BackgroundExecutor.executor in a new Factory.
 */
package unnamed;

public final class ModuleProvider2 implements Provider3
{

    public final Object get()
    {
        Module2 module = provider.get();
        // Builds a fresh Factory on each call; no instance is cached.
        return new Factory<>(module, BackgroundExecutor.executor);
    }

    public ModuleProvider2(ModuleHost modulehost, DependencyProvider<Module2> dependencyprovider)
    {
        module = modulehost;
        provider = dependencyprovider;
    }

    private final ModuleHost module;
    private final DependencyProvider<Module2> provider;
}
