/*
 * Exposes one integer resource identifier as a constant set in a static initializer.
 */
package unnamed;

public final class IconResources {
  public static final int iconResId;

  static {
    iconResId = 2131230827;
  }
}
