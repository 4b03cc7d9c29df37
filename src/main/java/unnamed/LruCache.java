/*
 * Keeps key-value pairs in an access-ordered map and a running total of their sizes, evicting
 * least recently used entries whenever that total exceeds the maximum. Each value is stored with
 * the size sizeOf gave it when put, so removal subtracts exactly what was added. Subclasses can
 * override sizeOf to weigh entries and entryRemoved to see evictions, replacements and rejected
 * puts.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/***
 *
 * A class for maintaining a cache has a limit on the total size of its contents.
 *
 * When new resources are put in the cache, if the cache is full
 * then the resources that are used less recently will be removed first.
 *

 */
public class LruCache<T, Y> {
    /**
     * The true flag orders entries by access, so each get or put moves its key to the end and
     * iteration starts at the least recently used entry.
     */
    private final Map<T, Entry<Y>> map = new LinkedHashMap<>(100, 0.75f, true);
    private final long initialMaxSize;
    private long maxSize;
    private long size;

    public LruCache(long size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }


    private void trimToMaxSize() {
        trimToSize(maxSize);
    }

    public void onFinished() {
        trimToSize(0);
    }

    public synchronized Y get(T key) {
        Entry<Y> current = map.get(key);
        return current != null ? current.value : null;
    }

    public synchronized long getMaxSize() {
        return maxSize;
    }

    public synchronized Y put(T key, Y value) {
        final int itemSize = sizeOf(value);

        // An item at least as large as the whole limit is never stored: with maxSize 10 and sizeOf
        // 10 it goes straight to entryRemoved, null is returned and any existing entry for the key
        // stays.
        if (itemSize >= maxSize) {
            entryRemoved(key, value);
            return null;
        }

        if (value != null) {
            size += itemSize;
        }
        Entry<Y> old = map.put(key, value == null ? null : new Entry<>(value, itemSize));

        // A replaced entry's recorded size is subtracted, and entryRemoved fires only if the old
        // value differs from the new one.
        if (old != null) {
            size -= old.size;
            if (!old.value.equals(value)) {
                entryRemoved(key, old.value);
            }
        }
        trimToMaxSize();

        return old != null ? old.value : null;
    }

    public synchronized Y remove(T key) {
        Entry<Y> old = map.remove(key);
        if (old == null) {
            return null;
        }

        size -= old.size;

        return old.value;
    }

    protected synchronized void trimToSize(long size) {
        // Each pass drops the first, least recently used entry until the total fits; onFinished
        // trims to 0, emptying the cache.
        while (this.size > size) {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = map.entrySet().iterator();
            Map.Entry<T, Entry<Y>> last = iterator.next();
            Entry<Y> toRemove = last.getValue();
            this.size -= toRemove.size;
            T key = last.getKey();
            iterator.remove();
            entryRemoved(key, toRemove.value);
        }
    }

    /**
     * With the default weight of 1, maxSize counts entries.
     */
    protected int sizeOf(Y item) {
        return 1;
    }

    protected void entryRemoved(T key, Y oldValue) {
    }

    static final class Entry<Y> {
        final Y value;
        final int size;

        Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
