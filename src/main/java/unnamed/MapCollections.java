/*
 * Provides the key, value and entry views of an array-backed map whose storage subclasses expose
 * through abstract hooks. The hooks give a row count, a cell read by row and column (0 for keys, 1
 * for values), removal and value replacement by row, index lookups, put, clear and the backing
 * Map. Every view reads and writes through these hooks, so a change made through a view changes
 * the map. Iterators are plain index cursors with no concurrent-modification check. They expect
 * removeAt to move each later row down one index, and they step back after each removal to stay in
 * step.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NoSuchElementException;
import java.util.Set;

abstract class MapCollections<K, V> {
    /**
     * Built on first request by entrySet(), keySet() and values(). The view classes have no fields
     * of their own, so one cached instance per map is enough.
     */
    MapCollections<K, V>.EntrySet mEntrySet;
    MapCollections<K, V>.KeySet mKeySet;
    MapCollections<K, V>.ValuesCollection mValues;

    /**
     * Walks one column by row index. size is captured at construction and reduced on each remove,
     * so rows added during iteration are not visited.
     */
    final class ArrayIterator<T> implements Iterator<T> {
        final int colIndex;
        int cursor;
        boolean canRemove = false;
        int size;

        ArrayIterator(int i) {
            this.colIndex = i;
            this.size = MapCollections.this.colGetSize();
        }

        public boolean hasNext() {
            return this.cursor < this.size;
        }

        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            Object colGet = MapCollections.this.colGet(this.cursor, this.colIndex);
            this.cursor++;
            this.canRemove = true;
            //noinspection unchecked
            return (T)colGet;
        }

        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            // After row cursor-1 is removed, the later rows move down, so stepping the cursor back
            // leaves the next unvisited row at cursor. Example: with size 3, two calls to next()
            // leave cursor at 2; remove() then deletes row 1 and leaves cursor 1 and size 2.
            this.cursor--;
            this.size--;
            // Resetting the flag makes a second remove() without a next() in between throw
            // IllegalStateException, as Iterator requires.
            this.canRemove = false;
            MapCollections.this.removeAt(this.cursor);
        }
    }

    /**
     * Key view. It supports lookups, removal and clear, but add and addAll throw, because a key
     * alone has no value to insert.
     */
    final class KeySet implements Set<K> {
        KeySet() {
        }

        public boolean add(K k) {
            throw new UnsupportedOperationException();
        }

        public boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        public void clear() {
            MapCollections.this.clearInternal();
        }

        public boolean contains(Object obj) {
            return indexOfKey(obj) >= 0;
        }

        public boolean containsAll(Collection<?> collection) {
            // Checks through the backing Map's containsKey, not through indexOfKey.
            return containsAllKeys(MapCollections.this.getMap(), collection);
        }

        public boolean equals(Object obj) {
            return equalsSet(this, obj);
        }

        /**
         * Sums the key hash codes, with a null key counting as 0, as the Set.hashCode contract
         * requires. Equal sets of other types therefore hash alike.
         */
        public int hashCode() {
            int result = 0;
            for (int i = colGetSize() - 1; i >= 0; i--) {
                Object colGet = colGet(i, 0);
                result += colGet == null ? 0 : colGet.hashCode();
            }
            return result;
        }

        public boolean isEmpty() {
            return colGetSize() == 0;
        }

        public Iterator<K> iterator() {
            return new ArrayIterator<>(0);
        }

        public boolean remove(Object obj) {
            int indexOfKey = indexOfKey(obj);
            if (indexOfKey < 0) {
                return false;
            }
            removeAt(indexOfKey);
            return true;
        }

        /**
         * Bulk removal goes through the Map from getMap(), using its remove method.
         */
        public boolean removeAll(Collection<?> collection) {
            return removeAllKeys(MapCollections.this.getMap(), collection);
        }

        /**
         * Goes through the Map from getMap(), whose key iterator performs each removal.
         */
        public boolean retainAll(Collection<?> collection) {
            return retainAllKeys(MapCollections.this.getMap(), collection);
        }

        public int size() {
            return MapCollections.this.colGetSize();
        }

        public Object[] toArray() {
            return MapCollections.this.toArrayUntyped(0);
        }

        public <T> T[] toArray(T[] tArr) {
            return MapCollections.this.toArrayTyped(tArr, 0);
        }
    }

    /**
     * Serves as both the iterator and the current entry. next() returns this same object, so an
     * entry is valid only until the following next() or remove(), and its accessors always read
     * the live row at currentIndex.
     */
    final class MapEntryIterator implements Iterator<Entry<K, V>>, Entry<K, V> {
        int currentIndex = -1;
        /**
         * endIndex is the last valid row and hasNext compares currentIndex against it. For an
         * empty map both values are -1, so no entries are returned.
         */
        int endIndex = MapCollections.this.colGetSize() - 1;
        boolean hasEntry = false;

        MapEntryIterator() {
        }

        public boolean hasNext() {
            return this.currentIndex < this.endIndex;
        }

        public void remove() {
            if (!this.hasEntry) {
                throw new IllegalStateException();
            }
            // Removes the current row, then steps both indexes back so the next call lands on the
            // row that moved into this index.
            MapCollections.this.removeAt(this.currentIndex);
            this.currentIndex--;
            this.endIndex--;
            this.hasEntry = false;
        }

        public Entry<K, V> next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            this.currentIndex++;
            this.hasEntry = true;
            return this;
        }

        /**
         * Compares the other entry's key and value against the live row. It throws before the
         * first next() and after a remove().
         */
        public boolean equals(Object obj) {
            boolean equal = false;
            if (!this.hasEntry) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else if (!(obj instanceof Entry)) {
                return false;
            } else {
                Entry entry = (Entry) obj;
                if (EqualityUtil.equal(entry.getKey(), MapCollections.this.colGet(this.currentIndex, 0))) {
                    if (EqualityUtil.equal(entry.getValue(), MapCollections.this.colGet(this.currentIndex, 1))) {
                        equal = true;
                    }
                }
                return equal;
            }
        }

        public K getKey() {
            if (this.hasEntry) {
                //noinspection unchecked
                return (K)MapCollections.this.colGet(this.currentIndex, 0);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        public V getValue() {
            if (this.hasEntry) {
                //noinspection unchecked
                return (V)MapCollections.this.colGet(this.currentIndex, 1);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        public int hashCode() {
            if (!this.hasEntry) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            int i = 0;
            Object colGet = MapCollections.this.colGet(this.currentIndex, 0);
            Object colGet2 = MapCollections.this.colGet(this.currentIndex, 1);
            int hashCode = colGet == null ? 0 : colGet.hashCode();
            if (colGet2 != null) {
                i = colGet2.hashCode();
            }
            // Key hash XOR value hash, with nulls counting as 0, which is the formula
            // Map.Entry.hashCode specifies.
            return hashCode ^ i;
        }

        public V setValue(V value) {
            if (this.hasEntry) {
                // Writes through to the map with setValueAt and returns whatever that hook
                // returns.
                return MapCollections.this.setValueAt(this.currentIndex, value);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        public String toString() {
            return getKey() + "=" + getValue();
        }
    }

    /**
     * Entry view. Lookups, clear and addAll work, while add, remove, the bulk removals and both
     * toArray methods throw UnsupportedOperationException.
     */
    final class EntrySet implements Set<Entry<K, V>> {
        EntrySet() {
        }

        public boolean add(Entry<K, V> entry) {
            throw new UnsupportedOperationException();
        }

        public boolean addAll(Collection<? extends Entry<K, V>> collection) {
            // Returns true only if the row count changed. An addAll whose entries only replace
            // values under existing keys therefore returns false.
            int colGetSize = MapCollections.this.colGetSize();
            for (Entry<K, V> entry : collection) {
                MapCollections.this.putInternal(entry.getKey(), entry.getValue());
            }
            return colGetSize != MapCollections.this.colGetSize();
        }

        public void clear() {
            MapCollections.this.clearInternal();
        }

        public boolean contains(Object o) {
            if (!(o instanceof Entry)) {
                return false;
            }
            Entry e = (Entry)o;
            // Finds the row by key first, then also requires the stored value to match.
            int index = indexOfKey(e.getKey());
            if (index < 0) {
                return false;
            }
            return EqualityUtil.equal(colGet(index, 1), e.getValue());
        }

        public boolean containsAll(Collection<?> collection) {
            for (Object _entry: collection) {
                if (!contains(_entry)) {
                    return false;
                }
            }
            return true;
        }

        public boolean equals(Object obj) {
            return equalsSet(this, obj);
        }

        public int hashCode() {
            int result = 0;
            for (int i = colGetSize() - 1; i >= 0; i--) {
                Object colGet = colGet(i, 0);
                Object colGet2 = colGet(i, 1);
                // Each entry hashes as key hash XOR value hash, so the sum equals the Set.hashCode
                // of the matching Map.Entry objects.
                result += (colGet == null ? 0 : colGet.hashCode()) ^ (colGet2 == null ? 0 : colGet2.hashCode());
            }
            return result;
        }

        public boolean isEmpty() {
            return colGetSize() == 0;
        }

        public Iterator<Entry<K, V>> iterator() {
            return new MapEntryIterator();
        }

        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        public boolean removeAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        public boolean retainAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        public int size() {
            return colGetSize();
        }

        public Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        public <T> T[] toArray(T[] tArr) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Values view. It supports lookups, single and bulk removal and clear, but it cannot add.
     */
    final class ValuesCollection implements Collection<V> {
        ValuesCollection() {
        }

        public boolean add(V v) {
            throw new UnsupportedOperationException();
        }

        public boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        public void clear() {
            MapCollections.this.clearInternal();
        }

        public boolean contains(Object o) {
            return indexOfValue(o) >= 0;
        }

        public boolean containsAll(Collection<?> collection) {
            for (Object _value : collection) {
                if (!contains(_value)) {
                    return false;
                }
            }
            return true;
        }

        public boolean isEmpty() {
            return colGetSize() == 0;
        }

        public Iterator<V> iterator() {
            return new ArrayIterator<>(1);
        }

        /**
         * When a value appears more than once, only the row that indexOfValue returns is removed.
         */
        public boolean remove(Object o) {
            int indexOfValue = indexOfValue(o);
            if (indexOfValue < 0) {
                return false;
            }
            removeAt(indexOfValue);
            return true;
        }

        public boolean removeAll(Collection<?> collection) {
            boolean z = false;
            int colGetSize = colGetSize();
            int i = 0;
            while (i < colGetSize) {
                // After removeAt(i), the next row moves into index i, so both i and the bound step
                // back before i++. Example: values [a,b,a] with collection {a}. Row 0 is removed
                // and the new row 0 (b) is checked next; the a now at row 1 is then removed, and
                // the result is true.
                if (collection.contains(colGet(i, 1))) {
                    removeAt(i);
                    i--;
                    colGetSize--;
                    z = true;
                }
                i++;
            }
            return z;
        }

        public boolean retainAll(Collection<?> collection) {
            boolean z = false;
            int colGetSize = colGetSize();
            int i = 0;
            while (i < colGetSize) {
                // Uses the same index adjustment as removeAll, but removes the rows whose value
                // the collection does not contain.
                if (!collection.contains(colGet(i, 1))) {
                    removeAt(i);
                    i--;
                    colGetSize--;
                    z = true;
                }
                i++;
            }
            return z;
        }

        public int size() {
            return colGetSize();
        }

        public Object[] toArray() {
            return toArrayUntyped(1);
        }

        public <T> T[] toArray(T[] tArr) {
            return toArrayTyped(tArr, 1);
        }
    }

    /**
     * Number of rows currently in the backing storage. Every view's size, isEmpty and iteration
     * bound come from this value.
     */
    protected abstract int colGetSize();

    // column 0 holds keys, column 1 holds values
    protected abstract Object colGet(int i, int i2);

    /**
     * Removes row i. The iterators and the values view's bulk removals assume each row after i
     * then moves down one index.
     */
    protected abstract void removeAt(int i);

    /**
     * Replaces the value at row i. MapEntryIterator.setValue returns this method's result
     * directly.
     */
    protected abstract V setValueAt(int i, V value);

    /**
     * Row index of the key. Callers here treat any negative result as absent.
     */
    protected abstract int indexOfKey(Object obj);

    protected abstract int indexOfValue(Object obj);

    protected abstract void putInternal(K k, V v);

    protected abstract void clearInternal();

    protected abstract Map<K, V> getMap();

    public static <K, V> boolean containsAllKeys(Map<K, V> map, Collection<?> collection) {
        for (Object _key : collection) {
            if (!map.containsKey(_key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Set equality as the Set contract defines it: same size, and the set contains every element
     * of the other. A NullPointerException or ClassCastException raised during the check counts as
     * not equal.
     */
    public static <T> boolean equalsSet(Set<T> set, Object obj) {
        boolean z = true;
        if (set == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set<?> _set = (Set<?>)obj;
        try {
            if (set.size() != _set.size() || !set.containsAll(_set)) {
                z = false;
            }
            return z;
        } catch (NullPointerException e) {
            return false;
        } catch (ClassCastException e2) {
            return false;
        }
    }

    public static <K, V> boolean removeAllKeys(Map<K, V> map, Collection<?> collection) {
        int size = map.size();
        for (Object remove : collection) {
            map.remove(remove);
        }
        // Detects a change by comparing sizes before and after, so removing only absent keys
        // returns false.
        return size != map.size();
    }

    public static <K, V> boolean retainAllKeys(Map<K, V> map, Collection<?> collection) {
        int size = map.size();
        // Removal goes through the key iterator's own remove, which keeps the iteration in step
        // with each deletion.
        Iterator<K> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return size != map.size();
    }

    public Set<Entry<K, V>> entrySet() {
        if (this.mEntrySet == null) {
            this.mEntrySet = new EntrySet();
        }
        return this.mEntrySet;
    }

    public Set<K> keySet() {
        if (this.mKeySet == null) {
            this.mKeySet = new KeySet();
        }
        return this.mKeySet;
    }

    public Collection<V> values() {
        if (this.mValues == null) {
            this.mValues = new ValuesCollection();
        }
        return this.mValues;
    }

    /**
     * Copies one column into a new Object array of exactly the current row count.
     */
    public Object[] toArrayUntyped(int i) {
        int colGetSize = colGetSize();
        Object[] objArr = new Object[colGetSize];
        for (int i2 = 0; i2 < colGetSize; i2++) {
            objArr[i2] = colGet(i2, i);
        }
        return objArr;
    }

    /**
     * Follows the Collection.toArray(T[]) rules. If tArr is too small, a new array with the same
     * component type is made. If tArr is larger, null is written just past the last element; for
     * example, 2 rows copied into a length-4 array set index 2 to null.
     */
    public <T> T[] toArrayTyped(T[] tArr, int i) {
        int colGetSize = colGetSize();
        if (tArr.length < colGetSize) {
            tArr = (T[])Array.newInstance(tArr.getClass().getComponentType(), colGetSize);
        }
        for (int i2 = 0; i2 < colGetSize; i2++) {
            tArr[i2] = (T)colGet(i2, i);
        }
        if (tArr.length > colGetSize) {
            tArr[colGetSize] = null;
        }
        return tArr;
    }
}
