/*
 * Collects key-to-provider entries in insertion order, rejecting null keys and providers.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;

public class ProviderMapBuilder<K, V, V2> {

  final LinkedHashMap<K, Supplier<V>> providers;

  ProviderMapBuilder(int size) {
    this.providers = CollectionFactories.createLinkedHashMap(size);
  }

  /**
   * A duplicate key replaces the earlier provider but keeps its original position in the map. The
   * builder is returned so that calls can be chained.
   */
  final ProviderMapBuilder<K, V, V2> put(K key, Supplier<V> provider) {
    // Guava's checkNotNull throws NullPointerException with "key" or "provider" as the message.
    Preconditions.checkNotNull(key, "key");
    Preconditions.checkNotNull(provider, "provider");
    providers.put(key, provider);
    return this;
  }
}
