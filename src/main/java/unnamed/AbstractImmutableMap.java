/*
 * Base class for read-only maps. Subclasses supply get, size and three factory methods, and this
 * class derives the rest of the Map contract from them. The entry, key and value views are each
 * built on first request and then kept in transient fields, so later calls return the same object
 * and a deserialized map builds them again. Equality, hashing and printing go through entrySet,
 * containsKey goes through get, and containsValue goes through values. clear, put, putAll and
 * remove throw UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractImmutableMap implements Map, Serializable {

    @CheckForNull
    private transient ImmutableSetBase entrySetCache;

    @CheckForNull
    private transient AbstractCollectionBase valuesCache;

    @CheckForNull
    private transient ImmutableSetBase keySetCache;

    @Override
    public final AbstractCollectionBase values() {
        // The field is read once into a local, so the null check and the return use the same
        // reference.
        AbstractCollectionBase collection = this.valuesCache;
        if (collection == null) {
            collection = createValues();
            this.valuesCache = collection;
        }
        return collection;
    }

    @Override
    public final ImmutableSetBase entrySet() {
        ImmutableSetBase set = this.entrySetCache;
        if (set == null) {
            set = createEntrySet();
            this.entrySetCache = set;
        }
        return set;
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(@CheckForNull Object obj) {
        // Presence is taken from a non-null get, so a key whose value is null counts as absent
        // here.
        return get(obj) != null;
    }

    @Override
    public final boolean containsValue(@CheckForNull Object obj) {
        return values().contains(obj);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Map) {
            Map otherMap = (Map) obj;
            // Any Map with an equal entry set is equal, whatever its implementation class.
            return entrySet().equals(otherMap.entrySet());
        }
        return false;
    }

    @Override
    @CheckForNull
    public final Object getOrDefault(@CheckForNull Object key, @CheckForNull Object defaultValue) {
        Object value = get(key);
        // By the same null rule, a stored null value yields defaultValue.
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    abstract AbstractCollectionBase createValues();

    abstract ImmutableSetBase createEntrySet();

    abstract ImmutableSetBase createKeySet();

    @Override
    @CheckForNull
    public abstract Object get(@CheckForNull Object obj);

    @Override
    public final int hashCode() {
        // Built from the entry set alone, the same view that equals compares.
        return SetUtil.sumHashCodes(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        ImmutableSetBase set = this.keySetCache;
        if (set == null) {
            set = createKeySet();
            this.keySetCache = set;
        }
        return set;
    }

    @Override
    @Deprecated
    @CheckForNull
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @CheckForNull
    public final Object remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = size();
        if (size < 0) {
            throw new IllegalArgumentException("size cannot be negative but was: " + size);
        }
        // The capacity guess is 8 chars per entry, computed in long so size * 8 cannot overflow
        // int, and capped at 2^30. For example, size 3 gives 24, and size 200,000,000 gives
        // 1,600,000,000, which is cut to 1,073,741,824.
        StringBuilder builder = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        builder.append('{');
        boolean first = true;
        for (Iterator iterator = entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // The separator goes only before the second and later entries, giving {a=1, b=2}, or
            // {} for an empty map.
            if (!first) {
                builder.append(", ");
            }
            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());
            first = false;
        }
        return builder.append('}').toString();
    }

    /**
     * The package-private constructor limits subclasses to this package.
     */
    AbstractImmutableMap() {
    }
}
