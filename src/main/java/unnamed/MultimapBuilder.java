/*
 * Collects values per key in the inherited map, each key holding an ArrayList in insertion order.
 * build then copies every list into an immutable FrozenListMultimap and adds up the total number
 * of values.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Builder that collects values per key and builds an immutable list multimap.
 */
public final class MultimapBuilder<K, V> extends MultimapBuilderBase<K, V> {
  /**
   * Each value is checked together with its key before it is stored. For a key already present,
   * values are added one at a time, so a failing check keeps the values added before it in the
   * same call. For a new key, the list is stored only after every value passes.
   */
  public final MultimapBuilder<K, V> putValues(K key, V... values) {
    Iterable<V> valueList = Arrays.asList(values);
    Collection<V> valueCollection = this.map.get(key);
    if (valueCollection != null) {
      Iterator<V> i = valueList.iterator();
      while (i.hasNext()) {
        V value = i.next();
        EntryChecks.checkEntryNotNull(key, value);
        valueCollection.add(value);
      }
    } else {
      Iterator<V> i = valueList.iterator();
      // A call with no values for a new key stores no entry at all.
      if (!i.hasNext()) {
        return this;
      }
      Collection<V> list = new ArrayList<>();
      while (i.hasNext()) {
        V value = i.next();
        EntryChecks.checkEntryNotNull(key, value);
        list.add(value);
      }
      this.map.put(key, list);
    }
    return this;
  }


  /**
   * Returns an immutable multimap of the values added so far; keys without values are left out.
   */
  public final FrozenListMultimap<K, V> build() {
    Collection<Map.Entry<K, Collection<V>>> mapEntries = this.map.entrySet();
    // With no keys, the shared EmptyListMultimap.INSTANCE is returned instead of a new object.
    if (mapEntries.isEmpty()) {
      return EmptyListMultimap.INSTANCE;
    }
    MapBuilder entryBuilder =
        new MapBuilder<K, V>(mapEntries.size());
    // Counts only the values of keys that are kept, for example a→[1,2] and b→[3] gives a size of
    // 3.
    int size = 0;

    for (Map.Entry<K, Collection<V>> entry : mapEntries) {
      K key = entry.getKey();
      Collection<V> values = entry.getValue();
      AbstractCollection valueList = FrozenList.copyOf((Collection<? extends V>) values);
      if (!valueList.isEmpty()) {
        entryBuilder.put(key, valueList);
        size += valueList.size();
      }
    }

    return new FrozenListMultimap(entryBuilder.build(), size);
  }
}
