package unnamed;

import java.util.LinkedHashMap;

public class ProviderMapBuilder<K, V, V2> {

  final LinkedHashMap<K, DependencyProvider<V>> providers;

  ProviderMapBuilder(int size) {
    // LinkedHashMap keeps providers in insertion order.
    this.providers = CollectionFactories.createLinkedHashMap(size);
  }

  final ProviderMapBuilder<K, V, V2> put(K key, DependencyProvider<V> provider) {
    Preconditions.checkNotNull(key, "key");
    Preconditions.checkNotNull(provider, "provider");
    // A duplicate key replaces the earlier provider but keeps its original position.
    providers.put(key, provider);
    return this;
  }
}
