/*
 * Stand-in for MaterialRatingBar (me.zhanghai.android.materialratingbar), which no registry here
 * serves: Android's RatingBar, reporting each change of the rating to its OnRatingChangeListener.
 */
package me.zhanghai.android.materialratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Plain Android RatingBar with its rating listener bridged; it draws none of the library's
 * material star drawables.
 */
public class MaterialRatingBar extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(MaterialRatingBar ratingBar, float rating);
    }

    public MaterialRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null
                : (bar, rating, fromUser) -> listener.onRatingChanged(this, rating));
    }
}
