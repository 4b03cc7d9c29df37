/*
 * Static checks of the device's Build.VERSION.SDK_INT against Android API levels 23, 24, 26, 29,
 * 30 and 31, plus lettered feature checks that need no version test.
 */
package unnamed;

import android.os.Build;

public final class SdkVersion
{
  public static boolean isAtLeastM()
  {
    return Build.VERSION.SDK_INT >= 23;
  }

  /**
   * Unlike the SDK_INT checks, each lettered feature check returns true on every device.
   */
  public static boolean isFeatureA() {
    return true;
  }

  public static boolean isFeatureB()
  {
    return true;
  }

  public static boolean isFeatureC() {
    return true;
  }

  public static boolean isFeatureD() {
    return true;
  }

  public static boolean isFeatureE() {
    return true;
  }

  public static boolean isFeatureF() {
    return true;
  }

  public static boolean isFeatureG() {
    return true;
  }

  public static boolean isFeatureH() {
    return true;
  }

  public static boolean isAtLeastN() {
    return Build.VERSION.SDK_INT >= 24;
  }

  public static boolean isAtLeastO() {
    return Build.VERSION.SDK_INT >= 26;
  }

  public static boolean isAtLeastQ() {
    return  Build.VERSION.SDK_INT >= 29;
  }

  public static boolean isAtLeastS() {
    return Build.VERSION.SDK_INT >= 31;
  }

  public static boolean isAtLeastR() {
    return Build.VERSION.SDK_INT >= 30;
  }

}
