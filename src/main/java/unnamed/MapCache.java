package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a hash index over the linked nodes so key lookups avoid walking the links.
 */
public class MapCache<K, V> extends WeakIterableMap<K, V> {
    private HashMap<K, WeakIterableMap.Entry<K, V>> map = new HashMap<>();

    @Override
    protected WeakIterableMap.Entry<K, V> find(K key) {
        return map.get(key);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        WeakIterableMap.Entry<K, V> entry = find(key);

        if (entry != null) {
            return entry.value;
        }

        // The index stores the node returned by the linked put, keeping both structures pointing
        // at the same node.
        map.put(key, append(key, value));
        return null;
    }

    // Returns the entry linked before the one stored for the key, or null if the key is absent.
    public Map.Entry<K, V> findEntry(K key) {
        // Checks the index first, because map.get alone would throw on an absent key when reading
        // previous.
        return contains(key) ? map.get(key).previous : null;
    }

    @Override
    public V remove(K key) {
        // Removes from the linked structure before the index, since the parent's remove may look
        // the node up through getNode.
        V value = super.remove(key);
        map.remove(key);
        return value;
    }

    public boolean contains(K key) {
        return map.containsKey(key);
    }
}
