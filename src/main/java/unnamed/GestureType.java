/*
 * Three gesture kinds; fromString accepts only an exact constant name and otherwise throws.
 */
package unnamed;

public enum GestureType {
    NONE, SHAKE, FLICK;

    public static GestureType fromString(String str) {
        return Enum.valueOf(GestureType.class, str);
    }
}
