/*
 * Supplier that, on each get, wraps the provided PageStateMapper in a Listener4 bound to the
 * default background context and returns it as a one-element set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetFactory implements Supplier {
    private final Provider3<PageStateMapper> provider;

    @Override
    public final Object get() {
        Set set = Collections.singleton(new Listener4<>((PageStateMapper) provider.get(), BackgroundExecutors.defaultContext));
        Preconditions.checkNotNull(set);
        return set;
    }

    public SingletonSetFactory(Provider3<PageStateMapper> provider3) {
        this.provider = provider3;
    }
}
