/*
 * Provider that builds a new ContextHolder3 on each get call, wrapping the context taken from the
 * injected provider.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory3 implements Provider3<ContextHolder3> {
    private final DependencyProvider<Context> contextProvider;

    @Override
    public final ContextHolder3 get() {
        // The injected provider must actually be an ApplicationContextModule, or this cast throws
        // ClassCastException.
        Context ctx = ((ApplicationContextModule) contextProvider).getContext();
        return new ContextHolder3(ctx);
    }

    public ContextBoundFactory3(DependencyProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
