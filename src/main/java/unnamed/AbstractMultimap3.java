/*
 * Skeletal multimap that builds every view lazily from factory methods its subclasses supply, then
 * caches each view in a transient field and reuses it. Lookups (containsEntry, remove, hasValue)
 * all go through the key-to-collection map from getAsMap, so they see whatever collections that
 * map holds. equals defers to KeyValueStores.isEqual, while hashCode and toString come from the
 * map view. The inner EntrySet and Values classes are ready-made views a subclass can return from
 * its factories; they send iteration to entryIterator and valueIterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

abstract class AbstractMultimap3<K, V> implements KeyValueStore<K, V> {
  /**
   * Each cache stays null until its accessor is first called and is skipped by serialization, so
   * it is rebuilt lazily after deserialization.
   */
  @CheckForNull private transient Collection<Map.Entry<K, V>> entriesCache;
  @CheckForNull private transient Collection<V> valuesCache;
  @CheckForNull private transient Set<K> keySetCache;
  @CheckForNull private transient Map<K, Collection<V>> asMapCache;

  @Override
  public Collection<Map.Entry<K, V>> getEntries() {
    Collection<Map.Entry<K, V>> result = entriesCache;
    // The field is read once into a local, and the created view is stored so later calls return
    // the same instance.
    return (result == null) ? entriesCache = createEntries() : result;
  }

  @Override
  public Map<K, Collection<V>> getAsMap() {
    Map<K, Collection<V>> result = asMapCache;
    return (result == null) ? asMapCache = createAsMap() : result;
  }

  @Override
  public boolean containsEntry(@CheckForNull Object key, @CheckForNull Object value) {
    Collection<V> collection = getAsMap().get(key);
    // A key with no collection yields false rather than a NullPointerException.
    return collection != null && collection.contains(value);
  }

  public boolean hasValue(@CheckForNull Object value) {
    // Scans every key's collection in turn, so the cost grows with the total number of values; it
    // returns at the first match.
    for (Collection<V> collection : getAsMap().values()) {
      if (collection.contains(value)) {
        return true;
      }
    }
    return false;
  }

  abstract Map<K, Collection<V>> createAsMap();


  public Set<K> keyView() {
    Set<K> result = keySetCache;
    return (result == null) ? keySetCache = createKeySet() : result;
  }

  abstract Set<K> createKeySet();

  @Override
  public boolean equals(@CheckForNull Object object) {
    return KeyValueStores.isEqual(this, object);
  }

  @Override
  public int hashCode() {
    // Per the Map hashCode contract, stores with equal key-to-collection maps hash alike.
    return getAsMap().hashCode();
  }

  abstract Collection<Map.Entry<K, V>> createEntries();

  abstract Iterator<Map.Entry<K, V>> entryIterator();


  /**
   * Ties the entry view to the enclosing store and draws its iterator from entryIterator on each
   * call.
   */
  class EntrySet extends KeyValueStores.EntryView<K, V> {
    @Override
    KeyValueStore<K, V> getMultimap() {
      return AbstractMultimap3.this;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
      return AbstractMultimap3.this.entryIterator();
    }
  }

  @Override
  public boolean remove(@CheckForNull Object key, @CheckForNull Object value) {
    Collection<V> collection = getAsMap().get(key);
    // Returns false for an absent key; otherwise the result is whatever the key's collection
    // reports for removing the value.
    return collection != null && collection.remove(value);
  }

  @Override
  public String toString() {
    return getAsMap().toString();
  }

  @Override
  public Collection<V> values() {
    Collection<V> result = valuesCache;
    return (result == null) ? valuesCache = createValues() : result;
  }

  abstract Collection<V> createValues();

  abstract Iterator<V> valueIterator();

  /**
   * size is taken from the enclosing store instead of by counting, contains uses the linear
   * hasValue scan, and clear empties the whole store.
   */
  class Values extends AbstractCollection<V> {
    @Override
    public Iterator<V> iterator() {
      return valueIterator();
    }

    @Override
    public int size() {
      return AbstractMultimap3.this.size();
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
      return hasValue(o);
    }

    @Override
    public void clear() {
      AbstractMultimap3.this.clear();
    }
  }
}
