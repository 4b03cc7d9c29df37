/*
 * Fragment extension functions that read and apply status bar and navigation bar settings through
 * the shared InsetsControllerCompat controller. The configure functions fetch the fragment's
 * current config, let the caller's block edit it in place, and then pass it to the matching apply
 * function. Each apply function returns before running the block when
 * InsetsControllerCompat.isSupported() is false, so on those devices the block never runs. The
 * size helpers read heights from BarDimens using the controller's context.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment

@SuppressLint("NewApi")
@Throws(IllegalAccessException::class)
fun Fragment.applyNavigationBar(config: BarConfig, block: (BarConfig.() -> Unit)?) {
    if (!InsetsControllerCompat.isSupported()) return
    block?.invoke(config)
    applyNavigationBarConfig(config)
}

@Throws(IllegalAccessException::class)
fun Fragment.configureNavigationBar(block: (BarConfig.() -> Unit)? = null) =
    applyNavigationBar(getNavigationBarConfig(), block)

fun Fragment.getNavigationBarConfig(): BarConfig =
    InsetsControllerCompat.insetsController.getNavBarConfig(this)

/**
 * Returns the BarDimens navigation bar height only when the controller's gesture checker reports
 * gesture navigation; otherwise it returns 0.
 */
fun getNavigationBarSize(): Int =
    if (InsetsControllerCompat.insetsController.gestureChecker.isGestureNavigation(InsetsControllerCompat.insetsController.context))
        BarDimens.navBarHeight(InsetsControllerCompat.insetsController.context)
    else 0

@Throws(IllegalAccessException::class)
fun Fragment.configureStatusBar(block: (BarConfig.() -> Unit)? = null) {
    applyStatusBar(getStatusBarConfig(), block)
}

fun Fragment.getStatusBarConfig(): BarConfig =
    InsetsControllerCompat.insetsController.getStatusBarConfig(this)

fun getStatusBarSize(): Int =
    BarDimens.statusBarHeight(InsetsControllerCompat.insetsController.context)

@SuppressLint("NewApi")
@Throws(IllegalAccessException::class)
fun Fragment.applyStatusBar(config: BarConfig, block: (BarConfig.() -> Unit)?) {
    if (!InsetsControllerCompat.isSupported()) return
    block?.invoke(config)
    applyStatusBarConfig(config)
}
