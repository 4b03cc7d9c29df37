/*
 * A provider that asks BaseViewHolder for a set of ad event listener factories built from the
 * current load callback handler.
 */
package unnamed;

import java.util.Set;

public final class ProvidedSetFactory implements Provider3 {
    private final BaseViewHolder baseViewHolder;
    private final DependencyProvider<LoadCallbackHandler> loadCallbackProvider;

    @Override
    public final Object get() {
        // The handler is fetched from its provider on every call, then passed to a static method,
        // so the stored view holder instance takes no part.
        Set<Factory<AdEventListener2>> set = BaseViewHolder.provideSet(loadCallbackProvider.get());
        // A null set fails here instead of being returned to the caller.
        Preconditions.checkNotNull(set);
        return set;
    }

    public ProvidedSetFactory(BaseViewHolder baseViewHolder, DependencyProvider<LoadCallbackHandler> loadCallbackProvider) {
        this.baseViewHolder = baseViewHolder;
        this.loadCallbackProvider = loadCallbackProvider;
    }
}
