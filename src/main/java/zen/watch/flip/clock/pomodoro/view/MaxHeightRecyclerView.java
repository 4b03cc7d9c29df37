/*
 * RecyclerView whose constructor converts 400 and 80 dp bounds to pixels once; onMeasure then
 * rewrites the height spec before RecyclerView measures, and a cap of 0 or below turns the
 * clamping off.
 */
package zen.watch.flip.clock.pomodoro.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DisplayUtils;

/**
 * RecyclerView whose height is clamped between a maximum and a minimum
 *
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private final float maxHeight;
    private final float minHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxHeight = DisplayUtils.dpToPx(context, 400);
        minHeight = DisplayUtils.dpToPx(context, 80);
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The local shadows the field and holds the parent's offered height. With a cap of 800 px
        // an offer of 1200 becomes 800, and with a floor of 160 px an offer of 100 becomes 160;
        // the original mode is kept either way.
        int maxHeight = MeasureSpec.getSize(heightSpec);
        if (this.maxHeight > 0) {
            if (this.maxHeight < (float) maxHeight) {
                heightSpec = MeasureSpec.makeMeasureSpec((int) this.maxHeight, MeasureSpec.getMode(heightSpec));
            } else if (minHeight > (float) maxHeight) {
                heightSpec = MeasureSpec.makeMeasureSpec((int) minHeight, MeasureSpec.getMode(heightSpec));
            }
        }

        super.onMeasure(widthSpec, heightSpec);
    }
}
