/*
 * Collects every descendant in pre-order, each child followed by its subtree; other views yield an
 * empty list.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun View.children(): MutableList<View> =
  mutableListOf<View>().also { views ->
    if (this is ViewGroup) {
      for (i in 0 until this.childCount) {
        val child = this.getChildAt(i)
        views.add(child)
        views.addAll(child.children())
      }
    }
  }
