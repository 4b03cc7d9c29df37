package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Synchronized list of class-to-factory registrations; getHandler returns the first registered
 * factory whose class is the requested class or a supertype of it, so registration order decides
 * which factory wins.
 */
public class TypeRegistry {
    private final List<Entry<?>> handlers = new ArrayList();

    /**
     * Duplicates are kept, and in lookups the earlier registration for the same class wins.
     */
    public synchronized <Z> void register(Class<Z> cls, AdRequestFactory<Z> adRequestFactory) {
        this.handlers.add(new Entry<>(cls, adRequestFactory));
    }

    /**
     * Returns null when no entry matches; with Object registered before String, a lookup for
     * String gets the Object factory.
     */
    public synchronized <Z> AdRequestFactory<Z> getHandler(Class<Z> cls) {
        int size = this.handlers.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry = this.handlers.get(i);
            if (entry.accepts(cls)) {
                return (AdRequestFactory<Z>) entry.handler;
            }
        }
        return null;
    }

    private static final class Entry<T> {
        final AdRequestFactory<T> handler;
        private final Class<T> type;

        Entry(Class<T> cls, AdRequestFactory<T> adRequestFactory) {
            this.type = cls;
            this.handler = adRequestFactory;
        }

        /**
         * True when cls is the entry type or extends or implements it.
         */
        boolean accepts(Class<?> cls) {
            return this.type.isAssignableFrom(cls);
        }
    }
}
