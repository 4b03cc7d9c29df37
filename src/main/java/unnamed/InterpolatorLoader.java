/*
 * Static wrapper that resolves an interpolator resource id against the given context through
 * AnimationUtils.loadInterpolator.
 */
package unnamed;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class InterpolatorLoader {

    /**
     * An id that does not resolve makes AnimationUtils throw Resources.NotFoundException, which
     * this method passes on to the caller.
     */
    public static Interpolator loadInterpolator(final Context context, final int interpolatorId) {
        final Interpolator interpolator = AnimationUtils.loadInterpolator(context, interpolatorId);

        return interpolator;
    }
}
