/*
 * Singleton comparator that orders Integer values ascending; non-Integer arguments throw
 * ClassCastException and nulls throw NullPointerException.
 */
package unnamed;

import java.util.Comparator;

final class IntegerComparator implements Comparator {
  static final Comparator INSTANCE = new IntegerComparator();

  private IntegerComparator() {
  }

  @Override
  public final int compare(Object first, Object second) {
    Integer left = (Integer) first;
    Integer right = (Integer) second;
    int value = Defaults.VALUE;
    // Orders the pair by numeric value.
    return left.compareTo(right);
  }
}
