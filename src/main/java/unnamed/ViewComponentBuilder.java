/*
 * Collects a context, an ad unit id and an AdSize through chainable setters, each of which rejects
 * null at once. build then passes each value through Preconditions.checkBuilderRequirement before
 * creating a ViewComponentImpl tied to the app component. The setters can run in any order and
 * repeatedly, with the last value kept.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

final class ViewComponentBuilder implements ComponentBuilder {
    private final AppComponent4 appComponent;
    private Context context;
    private String adUnitId;
    private AdSize config;

    @Override
    public final ComponentBuilder  setConfig(AdSize config) {
        this.config = Objects.requireNonNull(config);
        return this;
    }

    @Override
    public final ComponentBuilder setContext(Context context) {
        this.context = Objects.requireNonNull(context);
        return this;
    }

    @Override
    public final ComponentBuilder setAdUnitId(String adUnitId) {
        this.adUnitId = Objects.requireNonNull(adUnitId);
        return this;
    }

    @Override
    public final ViewComponent build() {
        Preconditions.checkBuilderRequirement(this.context, Context.class);
        Preconditions.checkBuilderRequirement(this.adUnitId, String.class);
        Preconditions.checkBuilderRequirement(this.config, AdSize.class);
        return new ViewComponentImpl(this.appComponent, this.context, this.adUnitId, config, (ModuleHolder) null);
    }

    ViewComponentBuilder(AppComponent4 component, ModuleHolder provider) {
        this.appComponent = component;
    }
}
