/*
 * Builds a scoped component from an app component, a context and settings. The constructor wraps
 * itself and the settings as instance providers. It derives an AfmaEventDispatcher provider from
 * the settings provider and combines both into lazyComponent through vk6.OooO0O0. getComponent
 * reads from that provider. createRegistry makes a new registry tied to the parent and this
 * factory on every call.
 */
package unnamed;

import android.content.Context;

final class ComponentFactory3 implements ComponentProvider {
    private final ComponentFactory3 self = this;
    final Context context;
    private final DependencyProvider<ComponentProvider> lazyFactory;
    private final DependencyProvider<ScopedComponent> lazyComponent;
    final ComponentSettings settings;
    private final DependencyProvider<AfmaEventDispatcher> provider;
    private final DependencyProvider<ComponentSettings> lazySettings;
    private final AppComponent4 parent;

    @Override
    public final ScopedComponent getComponent() {
        return lazyComponent.get();
    }

    @Override
    public final ComponentRegistry createRegistry() {
        return new ComponentRegistryImpl(parent, self, null);
    }

    ComponentFactory3(AppComponent4 appComponent, Context context, ComponentSettings settings, UtilityHolder utility) {
        this.parent = appComponent;
        this.context = context;
        this.settings = settings;
        // Order matters: lazyFactory and lazySettings must be assigned before the providers built
        // from them, because those constructors receive the fields' values at that moment.
        this.lazyFactory = InstanceFactory2.of(this);
        this.lazySettings = InstanceFactory2.of(settings);
        this.provider = new AfmaEventDispatcherFactory(lazySettings);
        this.lazyComponent = vk6.OooO0O0(new CombinedProvider(lazyFactory, provider));
    }

    /**
     * Builds a new dispatcher straight from settings instead of going through the provider field.
     */
    static AfmaEventDispatcher access$100(ComponentFactory3 factory) {
        return AfmaEventDispatcherFactory.create(factory.settings);
    }
}
