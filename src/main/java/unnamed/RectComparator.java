package unnamed;

import java.util.Comparator;

/**
 * A {@link Comparator} for two {@link Bounds} objects.
 *
 * <p>This comparator sorts {@link Bounds} by top, then by left, and then
 * in descending order of area.
 */
public final class RectComparator implements Comparator {

  /**
   * Represents the strategy to sort two {@link Bounds} objects.
   *
   * @param o1 the first {@link Bounds} object
   * @param o2 the other {@link Bounds} object
   */
  @Override
  public final int compare(Object o1, Object o2) {
    Bounds r1 = (Bounds) o1;
    Bounds r2 = (Bounds) o2;
    // Orders bounds by top, then left; only when both are equal does area decide.
    if (r1.getTop() < r2.getTop()) {
      return -1;
    }

    if (r1.getTop() > r2.getTop()) {
      return 1;
    }

    if (r1.getLeft() < r2.getLeft()) {
      return -1;
    }

    if (r1.getLeft() > r2.getLeft()) {
      return 1;
    }

    // The area is computed in float. A 10 by 20 rect (area 200) sorts before a 5 by 5 one (area
    // 25).
    float r1Area = (r1.getBottom() - r1.getTop()) * (r1.getRight() - r1.getLeft());
    float r2Area = (r2.getBottom() - r2.getTop()) * (r2.getRight() - r2.getLeft());
    if (r1Area > r2Area) {
      return -1;
    }

    if (r1Area < r2Area) {
      return 1;
    }

    return 0;
  }

  /**
   * The argument is ignored.
   */
  public RectComparator(ComparatorConfig unused) {}
}
