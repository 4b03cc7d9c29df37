/*
 * Immutable entry-set view of a map, holding the items array and size given at construction.
 * Iteration and array copying both go through the list returned by asList, which is built as an
 * ImmutableEntryList over this set. contains looks up the entry's key in the map and compares
 * values, so an entry with a null value is never reported as contained.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class MapEntrySet extends ImmutableSetBase {
    private final transient AbstractImmutableMap map;
    final transient Object[] items;
    final transient int size;

    MapEntrySet(AbstractImmutableMap map, Object[] items, int start, int size) {
        this.map = map;
        this.items = items;
        this.size = size;
    }

    @Override
    final int copyIntoArray(Object[] dst, int offset) {
        return asList().copyIntoArray(dst, offset);
    }

    @Override
    public final UnmodifiableIterator listIterator() {
        return this.asList().listIterator(0);
    }

    @Override
    final ImmutableList2 createAsList() {
        return new ImmutableEntryList(this);
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Example: for a map holding a mapped to 1, the entry (a, 1) is contained, while (a,
            // 2) and (b, 1) are not.
            if (value != null && value.equals(map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return this.asList().listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }

    protected boolean isHashCodeFast() {
        throw new AbstractMethodError();
    }
}
