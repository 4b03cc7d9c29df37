package unnamed

import android.content.Context
import android.provider.Settings

class GestureNavChecker : BaseRomChecker() {

  override fun isRomSupported(context: Context): Boolean {
    val navType = Settings.Global.getInt(
      context.contentResolver,
      "force_fsg_nav_bar",
      -1  // default value when key is missing
    )

    // A missing key returns -1, so only a positive stored value counts.
    return navType > 0
  }

  override fun hasFallbackPermission(context: Context): Boolean {
    // Fallback: estimate gesture nav based on height ratio
    val barHeight = context.realNavigationBarHeight
    val screenHeight = context.screenHeight

    // The zero check prevents division by zero. Integer division: 2400 / 48 = 50 passes; 2400 /
    // 126 = 19 fails.
    return barHeight > 0 && screenHeight / barHeight > 30
  }
}
