/*
 * Provider that builds a new ContextBoundService on each get(), taking the Context from the
 * injected provider.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements Provider3<ContextBoundService> {
    private final DependencyProvider<Context> contextProvider;

    @Override
    public final ContextBoundService get() {
        // Fails with ClassCastException unless the injected provider is a ContextProvider.
        return new ContextBoundService(((ContextProvider) this.contextProvider).getContext());
    }

    public ContextBoundFactory(DependencyProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

}
