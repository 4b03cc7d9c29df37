/*
 * Declares a check for whether gesture navigation is on in a given context.
 */
package unnamed

import android.content.Context

interface GestureNavigationChecker {
    fun isGestureNavigation(context: Context): Boolean
}
