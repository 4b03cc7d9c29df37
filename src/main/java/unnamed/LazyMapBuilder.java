/*
 * Builder that collects keys with value providers into a LazyMap; put chains, and build wraps the
 * collected map.
 */
package unnamed;

public final class LazyMapBuilder<K, V> extends MapBuilderBase<K, V, V>
{
    LazyMapBuilder(final int size, final BuilderMarker marker) {
        // The marker argument is ignored.
        super(size);
    }
    
    public final LazyMapBuilder<K, V> put(final K key, final DependencyProvider<V> provider) {
        super.putEntry(key, provider);
        return this;
    }
    
    public final LazyMap<K, V> build() {
        return new LazyMap<>(this.map, null);
    }
}
