/*
 * Keeps a list of value animators, each paired with an int array, and watches for their endings.
 * Every animator passed to track gets the same shared end listener, which clears runningAnimator
 * only when the animator that just ended is the one it currently holds.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorTracker {
   private final Animator.AnimatorListener endListener;
   private final ArrayList<AnimatorEntry> entries;
   private AnimatorEntry current = null;
   ValueAnimator runningAnimator = null;

   public AnimatorTracker() {
      this.entries = new ArrayList<>();
      this.endListener = new AnimatorListenerAdapter() {
         public void onAnimationEnd(Animator animator) {
            AnimatorTracker tracker = AnimatorTracker.this;
            // Identity check: another tracked animator finishing must not wipe the record of a
            // different animator that is still running.
            if (tracker.runningAnimator == animator) {
               tracker.runningAnimator = null;
            }
         }
      };
   }

   public void track(int[] values, ValueAnimator animator) {
      AnimatorTracker.AnimatorEntry entry = new AnimatorTracker.AnimatorEntry(values, animator);
      // The single listener instance created in the constructor is attached to each tracked
      // animator, so one object serves every entry.
      animator.addListener(this.endListener);
      this.entries.add(entry);
   }

   static class AnimatorEntry {
      final ValueAnimator animator;
      final int[] values;

      AnimatorEntry(int[] values, ValueAnimator animator) {
         this.values = values;
         this.animator = animator;
      }
   }
}
