package unnamed;

import android.content.Context;

/**
 * Helpers that create component descriptors providing a named string value.
 */
public class ComponentFactories {

    /**
     * Function that extracts a string value from an instance of {@code T}.
     */
    public interface ContextKeyProvider<T> {
        /**
         * Called with the Context taken from the dependency container when the component is
         * created.
         */
        String extract(T contextInstance);
    }

    /**
     * Provides a component holding the given name and version.
     */
    public static ComponentSpec<?> createComponent(String libraryName, String version) {
        // The value is fixed now and registered under StringPair.class, with no dependencies.
        return ComponentSpec.ofInstance(StringPair.create(libraryName, version), StringPair.class);
    }

    /**
     * Provides a component whose value is extracted from the {@link Context} dependency
     * by the given provider.
     */
    public static ComponentSpec<?> createContextComponent(String name, ContextKeyProvider<Context> provider) {
        // Context is declared as a required dependency, so the factory's container can always
        // supply it.
        return ComponentSpec.builder(StringPair.class)
                .add(Dependency.required(Context.class))
                .factory((DependencyContainer container) -> {
                    return createWithContext(name, provider, container);
                }).build();
    }

    /**
     * The provider is taken as a raw type, and the container result is cast to Context.
     */
    private static StringPair createWithContext(String name,
                                                ContextKeyProvider provider,
                                                DependencyContainer container) {
        return StringPair.create(name, provider.extract((Context) container.get(Context.class)));
    }


}
