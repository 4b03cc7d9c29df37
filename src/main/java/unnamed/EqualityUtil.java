/*
 * Null-tolerant equality: two nulls are equal; otherwise the first argument's equals decides.
 */
package unnamed;

public final class EqualityUtil {
    public static boolean equal(Object obj, Object obj2) { return obj == obj2 || (obj != null && obj.equals(obj2)); }
}
