/*
 * A provider that builds a new Adapter around a context each time get is called.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory7 implements Provider3 {
    private final DependencyProvider<Context> contextProvider;

    public ServiceFactory7(DependencyProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The provider must be a ContextProvider. Its context comes from getContext, not from get.
        Context context = ((ContextProvider)contextProvider).getContext();
        return new Adapter(context);
    }
}
