/*
 * Interpolates a Rect for property animations by moving each of the four edges linearly from its
 * start value to its end value according to the animation fraction.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

class RectEvaluator implements TypeEvaluator<Rect> {
    private Rect reuseRect;

    @Override // android.animation.TypeEvaluator
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        int startLeft = startValue.left;
        int endLeft = endValue.left;
        int startTop = startValue.top;
        int endTop = endValue.top;
        int startRight = startValue.right;
        int endRight = endValue.right;
        int startBottom = startValue.bottom;
        int endBottom = endValue.bottom;
        // The int cast truncates towards zero. For example, a left edge going from 0 to 10 at
        // fraction 0.25 gives 2, not 2.5 or 3.
        int left = startLeft + ((int) ((endLeft - startLeft) * fraction));
        int top = startTop + ((int) ((endTop - startTop) * fraction));
        int right = startRight + ((int) ((endRight - startRight) * fraction));
        int bottom = startBottom + ((int) ((endBottom - startBottom) * fraction));
        Rect target = this.reuseRect;
        if (target == null) {
            return new Rect(left, top, right, bottom);
        }
        target.set(left, top, right, bottom);
        return this.reuseRect;
    }
}
