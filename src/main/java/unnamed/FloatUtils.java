/*
 * Hashes a float through its boxed Float's hashCode.
 */
package unnamed;

public final class FloatUtils extends BaseUtils {
    public static int hash(float value) {
        return Float.valueOf(value).hashCode();
    }
}
