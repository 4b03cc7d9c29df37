/*
 * Supplies a new CookieSyncer on each get() call, built from the Context that the injected
 * provider returns at that moment.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory4 implements Provider3 {
    private final DependencyProvider<Context> contextProvider;

    public ContextFactory4(DependencyProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // unnamed.Provider3
    public final Object get() {
        return new CookieSyncer(contextProvider.get());
    }
}
