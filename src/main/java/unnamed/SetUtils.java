/*
 * Helpers for Set hash codes and bulk removal.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetUtils {
  static int hashCodeOfSet(Set<?> set) {
    int sum = 0;
    for (Object o : set) {
      if (o != null) {
        // Nulls add nothing; the int sum wraps on overflow instead of failing.
        sum += o.hashCode();
      }
    }
    return sum;
  }

  static boolean removeAllFromIterator(Set<?> set, Iterator<?> iterator) {
    boolean changed = false;
    while (iterator.hasNext()) {
      changed |= set.remove(iterator.next());
    }
    return changed;
  }

  static boolean removeAllFrom(Set<?> set, Collection<?> collection) {
    // throws NullPointerException for a null collection
    collection.getClass();
    if (collection instanceof CollectionView) {
      collection = ((CollectionView) collection).unwrap();
    }
    // Picks the cheaper loop: for a 3-element set and a 1000-element Set, it makes 3 contains
    // checks instead of 1000 removes. A CollectionView is unwrapped first, so the size check uses
    // the unwrapped collection.
    if (collection instanceof Set && collection.size() > set.size()) {
      boolean changed = false;
      for (Iterator<?> itr = set.iterator(); itr.hasNext(); ) {
        if (collection.contains(itr.next())) {
          itr.remove();
          changed = true;
        }
      }
      return changed;
    } else {
      return removeAllFromIterator(set, collection.iterator());
    }
  }
}
