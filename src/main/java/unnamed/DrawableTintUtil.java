/*
 * Static helpers that pick a ShapeStyle by code and push offset or radius updates to a view's
 * background when it is a TintDrawable. Any other background, including none, is left alone.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class DrawableTintUtil {
    static ShapeStyle createDefaultStrategy() {
        return new DefaultShapeStyle();
    }

    /**
     * Code 1 gives AlternateShapeStyle, while 0 and every other value give DefaultShapeStyle.
     */
    static ShapeStyle createStrategy(int i) {
        if (i == 0) {
            return new DefaultShapeStyle();
        }
        if (i != 1) {
            return createDefaultStrategy();
        }
        return new AlternateShapeStyle();
    }

    static ShapeHelper createHelper() {
        return new ShapeHelper();
    }

    public static void refreshBackgroundTint(View view, TintDrawable drawable) {
        // The offset is replaced by the view's accumulated X translation only when refresh is
        // enabled.
        if (drawable.isRefreshEnabled()) {
            drawable.setOffset(ViewPaddingUtils.getAccumulatedTranslationX(view));
        }
    }

    public static void refreshBackground(View view) {
        Drawable background = view.getBackground();
        if (background instanceof TintDrawable) {
            refreshBackgroundTint(view, (TintDrawable) background);
        }
    }

    public static void setBackgroundRadius(View view, float f) {
        Drawable background = view.getBackground();
        if (background instanceof TintDrawable) {
            ((TintDrawable) background).setRadius(f);
        }
    }
}
