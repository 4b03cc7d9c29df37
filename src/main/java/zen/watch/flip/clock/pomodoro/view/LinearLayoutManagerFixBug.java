/*
 * LinearLayoutManager whose layout pass prints and drops IndexOutOfBoundsException instead of
 * letting it propagate; both constructors pass straight through to the superclass.
 */
package zen.watch.flip.clock.pomodoro.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager修复异常
 *
 */
public class LinearLayoutManagerFixBug extends LinearLayoutManager {
    public LinearLayoutManagerFixBug(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutManagerFixBug(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught: the pass ends at the throw with whatever the
        // superclass had laid out, and any other exception still escapes.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
