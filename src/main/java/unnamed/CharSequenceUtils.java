/*
 * Turns any object into a CharSequence.
 */
package unnamed;

public final class CharSequenceUtils {
    static final CharSequence toCharSequence(Object o, String defaultValue) {
        // getClass makes a null argument throw NullPointerException before any conversion.
        o.getClass();
        return o instanceof CharSequence ? (CharSequence) o : o.toString();
    }
}
