/*
 * Collects a context and an app id through chained setters, then builds an AppComponent from them
 * together with the module given at construction.
 */
package unnamed;

import android.content.Context;

final class ComponentBuilder implements AppComponentBuilder {
    private Context context;
    private String appId;
    private final AppComponent4 module;

    @Override
    public final AppComponentBuilder setContext(Context context) {
        // Calling getClass() on the argument throws NullPointerException at once for a null
        // context; setAppId does the same for a null id.
        context.getClass();
        this.context = context;
        return this;
    }

    @Override
    public final AppComponentBuilder setAppId(String str) {
        str.getClass();
        this.appId = str;
        return this;
    }

    @Override
    public final ComponentBase build() {
        // Both values are passed to fl6.OooO0OO with their expected types before the component is
        // created.
        fl6.OooO0OO(this.context, Context.class);
        fl6.OooO0OO(this.appId, String.class);
        return new AppComponent(this.module, this.context, this.appId, null);
    }

    ComponentBuilder(AppComponent4 appComponent4, UtilityHolder utilityHolder) {
        this.module = appComponent4;
    }
}
