package unnamed;

import android.view.ViewGroup;

/** Helper methods for {@link ViewGroup} */
public final class ViewGroupUtil {
  /**
   * Returns whether the group is a transition group.
   *
   * @see android.view.ViewGroup#isTransitionGroup()
   */
  public static boolean isTransitionGroup(ViewGroup group) {
   // Needs a platform level that provides ViewGroup.isTransitionGroup, or the call fails at
   // runtime.
   return group.isTransitionGroup();
  }
}
