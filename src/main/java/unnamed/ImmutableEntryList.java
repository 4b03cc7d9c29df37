package unnamed;

import java.util.AbstractMap;

/** List view of the entries stored in a {@link MapEntrySet}. */
final class ImmutableEntryList extends ImmutableList2 {
    final MapEntrySet map;

    ImmutableEntryList(MapEntrySet map) {
        this.map = map;
    }

    @Override
    public int size() {
        // size counts entries. keysAndValues holds two slots per entry.
        return map.size;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public Object get(int index) {
        CollectionPreconditions.checkElementIndex(index, map.size, "index");
        // keys and values are stored alternately in one array
        int keyIndex = index + index;
        // Example: index 3 reads the key from slot 6 and the value from slot 7.
        Object key = map.keysAndValues[keyIndex];
        // getClass() throws NullPointerException if the key slot is null; the value gets the same
        // check.
        key.getClass();
        Object value = map.keysAndValues[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }
}
