/*
 * Supplies an Android Context by casting its injected provider to ContextProvider and returning
 * that provider's context, through both the typed getContext and the untyped get.
 */
package unnamed;

import android.content.Context;

public final class AppContextSource implements Provider3 {
    private final AppContextModule module;
    private final DependencyProvider<Context> contextProvider;

    public AppContextSource(AppContextModule module, DependencyProvider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public final Context getContext() {
        ContextProvider contextWrapper = (ContextProvider) contextProvider;
        return contextWrapper.getContext();
    }

    @Override
    public final Object get() {
        // Same cast as getContext, so a provider that is not a ContextProvider throws
        // ClassCastException here.
        ContextProvider contextWrapper = (ContextProvider) contextProvider;
        return contextWrapper.getContext();
    }
}
