/*
 * Holds one integer style identifier, assigned once in a static initializer.
 */
package unnamed;

public final class StyleIds3 {
    public static final int styleId;

  static {
    styleId = 2131886143;
  }
}
