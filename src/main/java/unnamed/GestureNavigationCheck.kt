/*
 * Reports gesture navigation when the secure setting navigation_gesture_on holds a positive value;
 * a missing setting reads as -1, which gives false.
 */
package unnamed

import android.content.Context
import android.provider.Settings

class GestureNavigationCheck : BaseRomChecker() {

    override fun isRomSupported(context: Context): Boolean {
        return Settings.Secure.getInt(context.contentResolver, "navigation_gesture_on", -1) > 0
    }
}
