/*
 * Orders booleans with false before true, returning -1, 0 or 1.
 */
package unnamed;

public final class BooleanCompare {
  public static int compareBooleans(boolean x, boolean y) {
    int result;
    if (x == y) {
      result = 0;
    } else if (x) {
      return 1;
    } else {
      result = -1;
    }
    return result;
  }
}
