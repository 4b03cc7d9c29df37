/*
 * Static helper that passes the auto-cancel flag to the given ObjectAnimator.
 */
package unnamed;

import android.animation.ObjectAnimator;

public class AnimatorCompat {
    public static void setAutoCancelCompat(ObjectAnimator objectAnimatorAutoCancel, boolean autoCancel) {
        objectAnimatorAutoCancel.setAutoCancel(autoCancel);
    }
}
