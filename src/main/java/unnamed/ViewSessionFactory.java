/*
 * Builds a new ViewSession on each get call. It uses the shared AppModule.appContext, which must
 * pass NullChecks, together with a view group, a context and a tag set read from the injected
 * providers at that moment.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

/** Creates {@link ViewSession} instances. */
public final class ViewSessionFactory implements InstanceFactory {

    @Override
    public final Object get() {
        AppContext ta = AppModule.appContext;
        NullChecks.checkNotNull(ta);
        // The providers for the view group and the tags must be ViewGroupSource and TagSetProvider
        // instances; otherwise the casts make get fail with ClassCastException.
        return new ViewSession(ta,
                ((ViewGroupSource) this.viewGroupProvider).getViewGroup(),
                this.contextProvider.get(),
                ((TagSetProvider) this.tagsProvider).get());
    }

    private final Provider3<AppContext> tagProvider;

    private final Provider3<ViewGroup> viewGroupProvider;
    private final Provider3<Context> contextProvider;

    private final Provider3<Set<String>> tagsProvider;

    public ViewSessionFactory(
            Provider3<AppContext> Provider,
            Provider3<ViewGroup> viewGroupProvider,
            Provider3<Context> contextProvider,
            Provider3<Set<String>> tagsProvider) {
        this.tagProvider = Provider;
        this.viewGroupProvider = viewGroupProvider;
        this.contextProvider = contextProvider;
        this.tagsProvider = tagsProvider;
    }
}
