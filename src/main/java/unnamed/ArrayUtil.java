package unnamed;

import com.google.common.collect.Maps;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Map;

/**
 * Utilities for arrays.
 */
final class ArrayUtil {
    /**
     * Copies {@code array} from index {@code from} (inclusive) to index {@code to} (exclusive). The
     * returned array has the runtime type of {@code typeHolder}.
     *
     * @param array The array to copy from.
     * @param from The start offset of the range to copy (inclusive).
     * @param to The end offset of the range to copy (exclusive).
     * @return The copied array.
     */
    @SuppressWarnings("unchecked")
    static <T> T[] copyOfRange(Object[] array, int from, int to, T[] typeHolder) {
        // Only the runtime class of typeHolder is used, not its contents. An element that does not
        // fit that component type raises ArrayStoreException.
        return Arrays.copyOfRange(array, from, to, (Class<? extends T[]>) typeHolder.getClass());
    }
    /**
     * Returns a new array of size {@code length} with the same component type as {@code array}.
     */
    static <T> T[] newArray(T[] array, int length) {
        @SuppressWarnings("unchecked")
        T[] newArray = (T[]) Array.newInstance(array.getClass().getComponentType(), length);
        return newArray;
    }
    static <K, V> Map<K, V> newMap(int expectedSize) {
        // expectedSize is the expected number of entries.
        return Maps.newHashMapWithExpectedSize(expectedSize);
    }
}
