/*
 * Iterable helpers that send Lists to index-based code and every other iterable to the matching
 * IteratorUtils method over its iterator.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public final class IterableUtils {
  public static <T> boolean any(Iterable<T> iterable, Condition<? super T> predicate) {
    return IteratorUtils.any(iterable.iterator(), predicate);
  }

  public static <T> T getFirst(Iterable<? extends T> iterable, T defaultValue) {
    return IteratorUtils.getNextOrDefault(iterable.iterator(), defaultValue);
  }

  /**
   * A List is read by index instead of by walking an iterator, and an empty list throws
   * NoSuchElementException before size() - 1 could be -1.
   */
  public static <T> T getLast(Iterable<T> iterable) {
    if (iterable instanceof List) {
      List<T> list = (List<T>) iterable;
      if (list.isEmpty()) {
        throw new NoSuchElementException();
      }
      return getLastInList(list);
    }
    return IteratorUtils.getLast(iterable.iterator());
  }

  private static <T> T getLastInList(List<T> list) {
    return list.get(list.size() - 1);
  }

  /**
   * Moves kept elements toward the front and then clears the tail. Example: with [a, X, b, X]
   * where X matches, b is set into index 1 and limit ends at 2. Indices 2 and 3 are then cleared,
   * and because i (4) != limit (2) the method returns true.
   */
  private static <T> boolean removeIfInPlace(List<T> list, Condition<? super T> predicate) {
    boolean modified = false;
    int i = 0;
    int limit = 0;
    while (i < list.size()) {
      T value = list.get(i);
      if (predicate.apply(value)) {
        i++;
      } else {
        if (i > limit) {
          try {
            list.set(limit, value);
          } catch (UnsupportedOperationException e) {
            removeOutsideRange(list, predicate, limit, i);
            return true;
          } catch (IllegalArgumentException e) {
            removeOutsideRange(list, predicate, limit, i);
            return true;
          }
        }
        limit++;
        i++;
      }
    }
    list.subList(limit, list.size()).clear();
    if (i != limit) {
      modified = true;
    }
    return modified;
  }

  public static <T> boolean removeIf(Iterable<T> iterable, Condition<? super T> predicate) {
    // Only random-access lists take the in-place path, where get and set by index are cheap.
    if ((iterable instanceof RandomAccess) && (iterable instanceof List)) {
      return removeIfInPlace((List<T>) iterable, Preconditions3.checkNotNull(predicate));
    }
    return IteratorUtils.removeIf(iterable.iterator(), predicate);
  }

  private static <T> void removeOutsideRange(List<T> list, Condition<? super T> predicate, int lastGoodIndex, int firstPossiblyBadIndex) {
    for (int i = list.size() - 1; i > firstPossiblyBadIndex; i--) {
      if (predicate.apply(list.get(i))) {
        list.remove(i);
      }
    }
    for (int i = firstPossiblyBadIndex - 1; i >= lastGoodIndex; i--) {
      list.remove(i);
    }
  }
}
