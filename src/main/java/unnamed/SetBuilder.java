/*
 * Collects two kinds of dependency providers, one giving single elements and one giving
 * collections of elements, then passes both lists to a new SetProvider in build. The constructor
 * counts presize the two lists. The adder methods return this for chaining.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SetBuilder<T> {
    private final List<DependencyProvider<T>> individualProviders;
    private final List<DependencyProvider<Collection<T>>> collectionProviders;

    SetBuilder(int individualCount, int collectionCount, BuilderToken token) {
        individualProviders = CollectionUtil.presizedList(individualCount);
        collectionProviders = CollectionUtil.presizedList(collectionCount);
    }

    public final SetBuilder<T> addProvider(DependencyProvider<? extends T> provider) {
        // Unchecked cast from a provider of some subtype of T; the values it yields are still T
        // instances.
        individualProviders.add((DependencyProvider<T>) provider);
        return this;
    }

    public final SetBuilder<T> addCollectionProvider(DependencyProvider<? extends Collection<? extends T>> provider) {
        collectionProviders.add((DependencyProvider<Collection<T>>) provider);
        return this;
    }

    public final SetProvider<T> build() {
        return new SetProvider<>(individualProviders, collectionProviders, null);
    }
}
