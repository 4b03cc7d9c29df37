package unnamed;

import android.os.Build;

/**
 * Helper for using PendingIntent flags.
 */
public final class PendingIntentFlags {
  /**
   * Zero below API 31 so the OR into the flags has no effect on platforms lacking the flag; 1 <<
   * 25 is 33554432.
   */
  public static final int MUTABILITY_FLAG =
      Build.VERSION.SDK_INT >= 31 ? 1 << 25 /* FLAG_MUTABLE */ : 0;

}
