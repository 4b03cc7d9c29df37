/*
 * Specializes the map-backed multimap base oo000o so that each key's values are Lists. New value
 * collections are wrapped by wrapList, read-only views use Collections.unmodifiableList, and get
 * returns a List.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.CheckForNull;

abstract class ListMultimapBase<K, V> extends oo000o<K, V> implements d90<K, V> {
    protected ListMultimapBase(Map<K, Collection<V>> map) {
        super(map);
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return super.asMap();
    }

    @Override
    Collection<V> createCollection(K k, Collection<V> collection) {
        // These casts, and the one in get, assume every stored collection is a List; any other
        // collection type throws ClassCastException.
        return wrapList(k, (List) collection, null);
    }

    @Override
    <E> Collection<E> unmodifiableCollection(Collection<E> collection) {
        return Collections.unmodifiableList((List) collection);
    }

    @Override
    public List<V> get(K k) {
        return (List) super.get(k);
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        return super.equals(obj);
    }

    @Override
    public boolean put(K k, V v) {
        return super.put(k, v);
    }
}
