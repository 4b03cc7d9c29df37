/*
 * Provider that builds a new Gesture on each get from five dependencies: session, context, loader,
 * view and format. Three of the providers are cast to concrete factory types so their typed
 * getters can be called. Passing any other provider type there throws ClassCastException at get
 * time, not at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ViewAdapterFactory implements Provider3 {
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<AdSession> adProvider;
    private final DependencyProvider<View> viewProvider;
    private final DependencyProvider<AdFormat3> signalsProvider;
    private final DependencyProvider<FirebaseBridge> adLoaderProvider;

    public ViewAdapterFactory(DependencyProvider<AdSession> dependencyProvider, DependencyProvider<Context> dependencyProvider2, DependencyProvider<FirebaseBridge> dependencyProvider3, DependencyProvider<View> dependencyProvider4, DependencyProvider<AdFormat3> dependencyProvider5) {
        // The parameter order (session, context, loader, view, format) differs from the field
        // order, so callers must follow the parameters.
        adProvider = dependencyProvider;
        contextProvider = dependencyProvider2;
        adLoaderProvider = dependencyProvider3;
        viewProvider = dependencyProvider4;
        signalsProvider = dependencyProvider5;
    }

    @Override
    public final Object get() {
        return new Gesture(((SiFactory) adProvider).get(), ((AppContextSource) contextProvider).getContext(), adLoaderProvider.get(), ((ViewFactory) viewProvider).getView(), signalsProvider.get());
    }
}
