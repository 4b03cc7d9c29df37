/*
 * Collects a context and an ad unit id through chained setters, then build creates a ComponentImpl
 * bound to the registry given at construction. setContext must be called before build, and
 * setAdUnitId is optional.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

final class ComponentBuilder4 implements AdRequestBuilder {
    private Context context;

    private final AppComponent4 registry;

    private String name;

    ComponentBuilder4(AppComponent4 registry, ModuleHolder holder) {
        this.registry = registry;
    }

    @Override
    public final AdRequestBuilder setContext(Context context) {
        // A null context is rejected here rather than later at build time.
        this.context = Objects.requireNonNull(context);

        return this;
    }

    @Override
    public final AdRequestBuilder setAdUnitId(String adUnitId) {
        this.name = adUnitId;

        return this;
    }

    @Override
    public final StreamCacheListener build() {
        // Fails if setContext was never called. The name passes through as null when setAdUnitId
        // was skipped.
        Preconditions.requireNonNull(this.context, Context.class);

        return new ComponentImpl(
                this.registry, this.context, this.name, null);
    }
}
