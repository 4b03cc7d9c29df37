/*
 * Holds three fixed integer dimension identifiers, assigned once in the static initializer.
 */
package unnamed;

public final class DimenIds {
    public static final int smallDimen;
    public static final int mediumDimen;
    public static final int largeDimen;

    static {
      largeDimen = 2131165340;
      mediumDimen = 2131165339;
      smallDimen = 2131165338;
    }
}
