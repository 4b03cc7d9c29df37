/*
 * Multimap backed by a caller-given map, where each key's values live in a List obtained from the
 * factory. The key set and asMap views reuse the base class's keySetView and mapView.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FactoryMultimap<K, V> extends MapBasedMultimap<K, V> {
    transient final Supplier2<? extends List<V>> factory;

    FactoryMultimap(Map<K, Collection<V>> map, 
        Supplier2<? extends List<V>> factory) {
      super(map);
      this.factory = factory;
    }

    @Override
    final Set<K> createKeySet() {
        return keySetView();
    }

    @Override
    final Map<K, Collection<V>> createAsMap() {
        return mapView();
    }

    @Override
    protected final Collection createCollection() {
        return this.factory.get();
    }
  }
