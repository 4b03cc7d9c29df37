/*
 * Null-safe equality check where two nulls or identical references count as equal.
 */
package unnamed;

public final class ObjectUtils {
    public static boolean equal(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second) ? true : false;
        }
        return true;
    }
}
