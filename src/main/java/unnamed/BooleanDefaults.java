/*
 * Holds a shared default Boolean value, Boolean.FALSE.
 */
package unnamed;

public final class BooleanDefaults {
    public static final Boolean DEFAULT = Boolean.FALSE;
}
