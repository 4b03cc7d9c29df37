package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** A {@link List} that also supports {@link RandomAccess}. */
public interface RandomAccessList<E> extends List<E>, RandomAccess {
  /**
   * Takes only a start index, unlike List.subList, which takes two.
   */
  RandomAccessList<E> sublist(int fromIndex);

  void freeze();

  boolean isImmutable();
}
