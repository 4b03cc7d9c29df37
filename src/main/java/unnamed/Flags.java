/*
 * Reports a feature switch that the shown code always keeps off.
 */
package unnamed;

public class Flags {

  public static boolean isEnabled() {
    return false;
  }
}
