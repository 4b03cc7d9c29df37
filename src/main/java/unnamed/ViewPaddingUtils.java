/*
 * View helpers for window insets, density conversion, parent elevation, layout direction and tint
 * mode parsing. doOnApplyWindowInsets records the view's starting padding once and hands each
 * inset callback a fresh copy of it. That lets listeners add insets to the original padding
 * without earlier results compounding. It then requests insets, waiting for attachment first when
 * needed.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

public class ViewPaddingUtils
{
    public static void doOnApplyWindowInsets(final View view, final OnApplyInsetsListener applyInsetsListener) {
        // Start and end padding are read, so in right-to-left layouts the left field holds the
        // start side.
        final InitialPadding initialPadding = new InitialPadding(androidx.core.view.ViewCompat.getPaddingStart(view), view.getPaddingTop(), androidx.core.view.ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(final View insetView, final androidx.core.view.WindowInsetsCompat insets) {
                // A new copy on each dispatch means changes made by one callback never carry into
                // the next.
                return applyInsetsListener.onApplyWindowInsets(insetView, insets, new InitialPadding(initialPadding));
            }
        });
        requestApplyInsetsWhenAttached(view);
    }
    
    public static float dpToPx(final Context context, final int n) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 8 at a density of 2.0 gives 16.0 pixels.
        return TypedValue.applyDimension(1, (float)n, context.getResources().getDisplayMetrics());
    }
    
    public static float getParentAbsoluteElevation(final View view) {
        float n = 0.0f;
        // Walks up while parents are Views and stops at the view root, summing their elevations;
        // parents at 2 and 4 give 6.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            n += androidx.core.view.ViewCompat.getElevation((View)parent);
        }
        return n;
    }
    
    public static boolean isLayoutRtl(final View view) {
        // 1 is the right-to-left layout direction constant.
        return androidx.core.view.ViewCompat.getLayoutDirection(view) == 1;
    }
    
    public static void requestApplyInsetsWhenAttached(final View view) {
        // Insets are dispatched only to attached views, so an unattached view waits for its first
        // attach.
        if (androidx.core.view.ViewCompat.isAttachedToWindow(view)) {
            androidx.core.view.ViewCompat.requestApplyInsets(view);
        }
        else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(final View view) {
                    // Removing the listener first makes the request happen once, on the first
                    // attach only.
                    view.removeOnAttachStateChangeListener(this);
                    androidx.core.view.ViewCompat.requestApplyInsets(view);
                }
                
                @Override
                public void onViewDetachedFromWindow(final View view) {}
            });
        }
    }
    
    /**
     * Maps attribute integers to blend modes: 3 gives SRC_OVER, 5 SRC_IN, 9 SRC_ATOP, 14 MULTIPLY,
     * 15 SCREEN and 16 ADD, and any other value returns the given default.
     */
    public static PorterDuff.Mode parseTintMode(final int n, final PorterDuff.Mode mode) {
        if (n != 3) {
            if (n != 5) {
                if (n != 9) {
                    switch (n) {
                        default: {
                            return mode;
                        }
                        case 16: {
                            return PorterDuff.Mode.ADD;
                        }
                        case 15: {
                            return PorterDuff.Mode.SCREEN;
                        }
                        case 14: {
                            return PorterDuff.Mode.MULTIPLY;
                        }
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }
    
    /**
     * Mutable padding snapshot; when built by doOnApplyWindowInsets, left and right hold the start
     * and end values.
     */
    public static class InitialPadding
    {
        public int bottom;
        public int left;
        public int right;
        public int top;
        
        public InitialPadding(final int left, final int top, final int right, final int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
        
        /**
         * Copy constructor that gives each callback its own independent values.
         */
        public InitialPadding(final InitialPadding initialPadding) {
            this.left = initialPadding.left;
            this.top = initialPadding.top;
            this.right = initialPadding.right;
            this.bottom = initialPadding.bottom;
        }
    }
    
    /**
     * Callback that receives the view, its insets and a private copy of the initial padding, and
     * returns the insets to pass on.
     */
    public interface OnApplyInsetsListener
    {
        androidx.core.view.WindowInsetsCompat onApplyWindowInsets(final View p0, final androidx.core.view.WindowInsetsCompat p1, final InitialPadding p2);
    }
}
