/*
 * Maps a triple of classes to a list of classes, with each access to the underlying JsonMap
 * synchronized on that map. Lookups borrow one reusable ClassTriple from an AtomicReference
 * instead of allocating a key each time. get returns whatever the map holds for the key.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class TripleClassCache {
    private final AtomicReference<ClassTriple> cachedKey = new AtomicReference<>();
    private final JsonMap<ClassTriple, List<Class<?>>> cache = new JsonMap<>();

    public List<Class<?>> get(Class<?> first, Class<?> second, Class<?> third) {
        // getAndSet(null) hands the pooled key to one thread at a time; a thread that finds it
        // taken builds its own triple, so no two lookups change the same key at once.
        ClassTriple classTriple = this.cachedKey.getAndSet(null);
        if (classTriple == null) {
            classTriple = new ClassTriple(first, second, third);
        } else {
            classTriple.set(first, second, third);
        }
        List<Class<?>> list;
        synchronized (this.cache) {
            list = this.cache.get(classTriple);
        }
        // The key is returned to the pool after the lookup so the next get can reuse it.
        this.cachedKey.set(classTriple);
        return list;
    }

    public void put(Class<?> first, Class<?> second, Class<?> third, List<Class<?>> list) {
        synchronized (this.cache) {
            // A fresh triple is stored because the pooled key is changed by later get calls and
            // would otherwise corrupt the stored entry.
            this.cache.put(new ClassTriple(first, second, third), list);
        }
    }
}
