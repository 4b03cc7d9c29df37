package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/** Factories for pre-sized collections. */
public final class CollectionFactories {
  /**
   * Returns an empty immutable list for a size of zero, otherwise a new {@link ArrayList} with the
   * given initial capacity.
   *
   * @param expectedSize the estimated size of the list to create
   */
  public static <T> List<T> createList(int expectedSize) {
    // The empty list is immutable, so callers must not add to the result for a size of zero.
    if (expectedSize == 0) {
      return Collections.emptyList();
    }

    return new ArrayList(expectedSize);
  }

  /**
   * Returns a new {@code HashSet} instance sized to hold the given number of elements without
   * growing.
   *
   * @param expectedSize the estimated size of the set to create
   */
  static <T> HashSet<T> createHashSet(int expectedSize) {
    int capacity = computeInitialCapacity(expectedSize);
    return new HashSet(capacity);
  }

  /**
   * Returns a new {@code LinkedHashMap} instance sized to hold the given number of elements
   * without growing.
   *
   * @param expectedSize the number of elements you expect to add to the returned map
   */
  public static <K, V> LinkedHashMap<K, V> createLinkedHashMap(int expectedSize) {
    int capacity = computeInitialCapacity(expectedSize);
    return new LinkedHashMap(capacity);
  }

  /**
   * Capacity that keeps the default 0.75 load factor from triggering a resize; for example, 12
   * gives 12 / 0.75 + 1 = 17. Sizes below 3 get size + 1, and sizes at or above 2^30 get
   * Integer.MAX_VALUE.
   */
  private static int computeInitialCapacity(int expectedSize) {
    if (expectedSize < 3) {
      return expectedSize + 1;
    }
    return (expectedSize < 1073741824)
        ? (int) (expectedSize / 0.75F + 1.0F)
        : Integer.MAX_VALUE;
  }
}
