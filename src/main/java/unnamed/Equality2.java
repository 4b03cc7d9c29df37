/*
 * Null-safe equality: true for the same reference or both null, false if only left is null, else
 * left.equals(right).
 */
package unnamed;

public final class Equality2 {
    public static boolean equal(Object left, Object right) {
        if (left == right) {
            return true;
        }
        if (left == null) {
            return false;
        }
        return left.equals(right);
    }
}
