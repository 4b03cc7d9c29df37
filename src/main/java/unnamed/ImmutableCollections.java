/*
 * Factory methods that return read-only lists, maps and sets. Zero and one element cases use the
 * JDK empty and singleton collections. Larger cases fill an androidx ArrayMap or ArraySet, or a
 * HashMap or HashSet past a size threshold, and wrap the result with Collections.unmodifiable
 * views. newMap and newSet pick the backing type by size.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImmutableCollections {
    @Deprecated
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    @Deprecated
    public static <T> List<T> singletonList(final T element) {
        return Collections.singletonList(element);
    }

    @Deprecated
    public static <T> List<T> listOf(final T... elements) {
        final int length = elements.length;
        if (length != 0) {
            if (length != 1) {
                // Arrays.asList wraps the caller's array without copying, so later writes to
                // elements show through the returned list.
                return Collections.unmodifiableList(Arrays.asList(elements));
            }
            return singletonList(elements[0]);
        } else {
            return emptyList();
        }
    }

    public static <K, V> Map<K, V> mapOf(final K k0, final V v0, final K k1, final V v1, final K k2, final V v2) {
        // Duplicate keys keep the last value, leaving fewer than three entries.
        final Map map = newMap(3, false);
        map.put(k0, v0);
        map.put(k1, v1);
        map.put(k2, v2);
        return Collections.unmodifiableMap(map);
    }

    @Deprecated
    public static <T> Set<T> setOf(final T t0, final T t1, final T t2) {
        // Equal elements collapse, so the set may hold fewer than three.
        final Set set = newSet(3, false);
        set.add(t0);
        set.add(t1);
        set.add(t2);
        return Collections.unmodifiableSet(set);
    }

    public static <K, V> Map<K, V> mapFromArrays(final K[] keys, final V[] values) {
        final int length = keys.length;
        final int length2 = values.length;
        // Lengths must match, for example 2 keys and 3 values throw with the message ending "2 !=
        // 3".
        if (length != length2) {
            final StringBuilder sb = new StringBuilder("Key and values array lengths not equal: ");
            sb.append(length);
            sb.append(" != ");
            sb.append(length2);
            throw new IllegalArgumentException(sb.toString());
        }
        // Zero and one entries use the shared empty map and singletonMap; larger inputs are copied
        // into a new map.
        if (length == 0) {
            return Collections.emptyMap();
        }
        if (length != 1) {
            // With the flag false, up to 256 entries go into an ArrayMap, beyond that a HashMap.
            final Map map = newMap(length, false);
            for (int i = 0; i < keys.length; ++i) {
                map.put(keys[i], values[i]);
            }
            return Collections.unmodifiableMap(map);
        }
        return Collections.singletonMap(keys[0], values[0]);
    }

    @Deprecated
    public static <T> Set<T> setFromArray(final T... elements) {
        final int length = elements.length;
        if (length == 0) {
            return Collections.emptySet();
        }
        if (length == 1) {
            return Collections.singleton(elements[0]);
        }
        // Two and four elements are added one by one and three go through setOf; all three give
        // the same result as the general path.
        if (length != 2) {
            if (length != 3) {
                if (length != 4) {
                    final Set set = newSet(length, false);
                    // Duplicate elements collapse, so the set can be smaller than the array.
                    Collections.addAll(set, elements);
                    return Collections.unmodifiableSet(set);
                }
                final T first = elements[0];
                final T second = elements[1];
                final T third = elements[2];
                final T fourth = elements[3];
                final Set set2 = newSet(4, false);
                set2.add(first);
                set2.add(second);
                set2.add(third);
                set2.add(fourth);
                return Collections.unmodifiableSet(set2);
            }
            else {
                return setOf(elements[0], elements[1], elements[2]);
            }
        }
        else {
            final T first = elements[0];
            final T second = elements[1];
            final Set set3 = newSet(2, false);
            set3.add(first);
            set3.add(second);
            return Collections.unmodifiableSet(set3);
        }
    }

    // Small maps are array-backed; larger ones fall back to a HashMap.
    private static <K, V> Map<K, V> newMap(final int size, final boolean useDefaultLoadFactor) {
        if (size <= 256) {
            return new ArrayMap<K, V>(size);
        }
        // Capacity equals the entry count with load factor 1.0.
        return new HashMap<K, V>(size, 1.0f);
    }

    // Small sets are array-backed; larger ones fall back to a HashSet.
    private static <T> Set<T> newSet(final int size, final boolean useDefaultLoadFactor) {
        // The flag sets both the ArraySet threshold and the HashSet load factor: false means up to
        // 256 elements in an ArraySet, else load factor 1.0; true means 128 and 0.75.
        final float loadFactor = useDefaultLoadFactor ? 0.75f : 1.0f;
        if (size <= (useDefaultLoadFactor ? 128 : 256)) {
            return new ArraySet<T>(size);
        }
        return new HashSet<T>(size, loadFactor);
    }
}
