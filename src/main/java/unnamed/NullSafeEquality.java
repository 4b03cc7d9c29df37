/*
 * Returns true for identical references, including two nulls; otherwise the equals of a non-null
 * first argument decides.
 */
package unnamed;

import javax.annotation.CheckForNull;

public final class NullSafeEquality extends BaseUtility {
  public static boolean equalsNullSafe(@CheckForNull Object obj1, @CheckForNull Object obj2) {
    return obj1 == obj2
        || (obj1 != null && obj1.equals(obj2));
  }
}
