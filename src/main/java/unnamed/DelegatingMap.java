/*
 * Map base class that forwards each listed Map method to the map returned by delegate(), so a
 * subclass supplies only the backing map and overrides the calls it wants to change. The standard*
 * helpers build containsValue, equals and hashCode on this object's own methods rather than on the
 * delegate's. Overrides in a subclass therefore carry through to them.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class DelegatingMap<K, V> extends DelegatingObject implements Map<K, V> {

    protected DelegatingMap() {
    }

    /**
     * A subclass can call this from its containsValue override; it passes this object, not the
     * delegate, to the shared implementation.
     */
    protected boolean standardContainsValue(@CheckForNull Object value) {
        return MapUtils.containsValueImpl(this, value);
    }

    protected boolean standardEquals(@CheckForNull Object object) {
        return MapUtils.equalsImpl(this, object);
    }

    /**
     * Hashes the entry set obtained through this.entrySet(), so a subclass that overrides entrySet
     * gets a matching hash.
     */
    protected int standardHashCode() {
        return SetUtils.hashCodeImpl(this.entrySet());
    }

    @Override
    public void clear() {
        this.delegate().clear();
    }

    @Override
    public boolean containsKey(@CheckForNull Object key) {
        return this.delegate().containsKey(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return this.delegate().entrySet();
    }

    @Override
    @CheckForNull
    public V get(@CheckForNull Object key) {
        return this.delegate().get(key);
    }

    @Override
    public boolean isEmpty() {
        return this.delegate().isEmpty();
    }

    @Override
    public Set<K> keySet() {
        return this.delegate().keySet();
    }

    @Override
    @CheckForNull
    public V put(K key, V value) {
        return this.delegate().put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        this.delegate().putAll(map);
    }

    @Override
    @CheckForNull
    public V remove(@CheckForNull Object key) {
        return this.delegate().remove(key);
    }

    @Override
    public int size() {
        return this.delegate().size();
    }

    @Override
    public Collection<V> values() {
        return this.delegate().values();
    }

    /**
     * Returns the backing map. Each forwarded call invokes this again instead of keeping a cached
     * result.
     */
    protected abstract Map<K, V> delegate();
}
