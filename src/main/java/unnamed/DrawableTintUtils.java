/*
 * Turns a tint list and a blend mode into a color filter that matches a drawable's current state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Util class for tinting drawables. */
public final class DrawableTintUtils {

    public static PorterDuffColorFilter createTintColorFilter(
            Drawable drawable, ColorStateList tintList, PorterDuff.Mode tintMode) {
        // Without both a tint list and a mode there is nothing to tint, so the caller gets no
        // filter.
        if (tintList == null || tintMode == null) {
            return null;
        }
        // If the list has no match for the current state, it uses its default colour, given here
        // as transparent.
        int color = tintList.getColorForState(drawable.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }
}
