package unnamed;

import android.view.View;

/**
 * Interface definition for a callback invoked with the layout bounds of a view.
 */
public interface OnViewLayoutListener {
    /**
     * Called with the layout bounds of the view.
     *
     * @param textureView the view being laid out.
     * @param left value for left of the view.
     * @param top value for top of the view.
     * @param right value for right of the view.
     * @param bottom value for bottom of the view.
     */
    void onLayout(View textureView, int left, int top, int right, int bottom);
}
