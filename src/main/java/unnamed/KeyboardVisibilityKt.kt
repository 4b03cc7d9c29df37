/*
 * Detects the soft keyboard opening and closing by watching the window's visible height on each
 * global layout pass. Callbacks and measurements are stored as view tags under the ResourceIds
 * keys, so each view carries its own state. Calling either onKeyboardOpen or onKeyboardClose
 * attaches the shared layout listener, which is added only once per view.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import unnamed.ResourceIds.idItem0
import unnamed.ResourceIds.idItem1
import unnamed.ResourceIds.idItem2
import unnamed.ResourceIds.idItem3
import unnamed.ResourceIds.idItem4
import unnamed.ResourceIds.idItem5
import unnamed.ResourceIds.idItem6

/**
 * Kept in a view tag because extension properties cannot hold backing fields.
 */
private var View.openCallback: ((diff: Int) -> Unit)?
  get() = getOpenCallbackTag()
  set(value) {
    setOpenCallbackTag(value)
  }

fun View.onKeyboardOpen(listener: ((diff: Int) -> Unit)?) {
  attachKeyboardListener()
  // Passing null clears the callback, but the layout listener stays attached.
  openCallback = listener
}

fun View.onKeyboardClose(listener: ((fullHeight: Int) -> Unit)?) {
  attachKeyboardListener()
  closeCallback = listener
}

private var View.closeCallback: ((fullHeight: Int) -> Unit)?
  get() = getCloseCallbackTag()
  set(value) {
    setCloseCallbackTag(value)
  }

private var View.keyboardOpen: Boolean
  get() = getKeyboardOpenTag()
  set(value) {
    setKeyboardOpenTag(value)
  }

private var View.prevVisibleHeight: Int
  get() = getPrevVisibleHeightTag()
  set(value) {
    setPrevVisibleHeightTag(value)
  }

private var View.fullHeight: Int
  get() = getFullHeightTag()
  set(value) {
    setFullHeightTag(value)
  }

private var View.lastVisibleHeight: Int
  get() = getLastVisibleHeightTag()
  set(value) {
    setLastVisibleHeightTag(value)
  }

private val View.visibleHeight: Int
  get() = getWindowVisibleHeight()

private fun View.attachKeyboardListener() {
  // Do this only once
  if (getTag(idItem1) == true) return

  // If is rendered set the full height
  height.takeIf { it > 0 }?.let {
    // If the view has not been laid out yet, these stay at -1 and the first layout pass fills
    // them.
    fullHeight = it
    prevVisibleHeight = it
  }

  viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      if (fullHeight < 0) fullHeight = height

      val visibleHeight = visibleHeight

      // prevVisibleHeight is set only here and never updated later, so every diff is measured
      // against the first visible height seen.
      if (prevVisibleHeight < 0) prevVisibleHeight = visibleHeight

      // Example: baseline 2000 px and visible 1200 px give diff 800; at density 2.75, 100.dp is
      // 275, so this counts as opening.
      val diff = (prevVisibleHeight - visibleHeight)

      // Keyboard is open
      if (!(keyboardOpen) && (diff > 100.dp)) {
        openCallback?.invoke(diff)
        keyboardOpen = true
      }

      // Keyboard is closed
      if (keyboardOpen && lastVisibleHeight > 0 && visibleHeight - lastVisibleHeight > 100.dp) {
        closeCallback?.invoke(fullHeight)
        keyboardOpen = false
      }

      // Stored after both checks so the next pass compares against this one.
      lastVisibleHeight = visibleHeight
    }
  })

  setTag(idItem1, true)
}

private fun View.setCloseCallbackTag(value: ((fullHeight: Int) -> Unit)?) {
  setTag(idItem0, value)
}

private fun View.getCloseCallbackTag() =
  getTag(idItem0) as ((fullHeight: Int) -> Unit)?

private fun View.setKeyboardOpenTag(value: Boolean) {
  setTag(idItem2, value)
}

/**
 * A missing tag reads as false.
 */
private fun View.getKeyboardOpenTag() =
  getTag(idItem2) == true

private fun View.setOpenCallbackTag(value: ((diff: Int) -> Unit)?) {
  setTag(idItem3, value)
}

private fun View.getOpenCallbackTag() =
  getTag(idItem3) as ((diff: Int) -> Unit)?

private fun View.setFullHeightTag(value: Int) {
  setTag(idItem4, value)
}

/**
 * -1 marks an unset height; the other height getters below follow the same rule.
 */
private fun View.getFullHeightTag() = getTag(idItem4) as? Int ?: -1

private fun View.setPrevVisibleHeightTag(value: Int) {
  setTag(idItem5, value)
}

private fun View.getPrevVisibleHeightTag() = getTag(idItem5) as? Int ?: -1

private fun View.setLastVisibleHeightTag(value: Int) {
  setTag(idItem6, value)
}

private fun View.getLastVisibleHeightTag() = getTag(idItem6) as? Int ?: -1

private fun View.getWindowVisibleHeight(): Int {
  Rect().also {
    getWindowVisibleDisplayFrame(it)
    return it.height()
  }
}

/**
 * Uses the system display density and truncates the result, for example 100 at density 2.625 gives
 * 262.
 */
private val Int.dp: Int
  get() = (this * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
