/*
 * Minimal multimap contract with size, put and clear, plus collection and map views.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface Multimap<K, V> {

    int    size();

    boolean put(K key, V value);

    void clear();

    // Views

    Collection<V> values();

    Map<K, Collection<V>> asMap();

}
