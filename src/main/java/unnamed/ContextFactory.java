/*
 * Builds a new ContextHelper on every get() from the Context that the injected provider supplies.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements Provider3 {
    private final DependencyProvider<Context> contextProvider;

    @Override
    public final Object get() {
        // The provider must be an AppContextSource, or this cast throws ClassCastException.
        Context context = ((AppContextSource) this.contextProvider).getContext();
        return new ContextHelper(context);
    }

    public ContextFactory(DependencyProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
