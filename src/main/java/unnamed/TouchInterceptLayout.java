/*
 * Full-size FrameLayout that wraps one content view and lets a TouchObserver see touch events at
 * the intercept step without consuming them. It also destroys any Host children after removing
 * them.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class TouchInterceptLayout extends FrameLayout {
    private final TouchObserver touchListener;

    public TouchInterceptLayout(Context context, View content, TouchObserver touchListener) {
        super(context);
        // -1 is MATCH_PARENT for both width and height.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        addView(content);
        this.touchListener = touchListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) { touchListener.observe(event); return false; }

    @Override
    public void removeAllViews() {
        // Hosts are collected before super.removeAllViews, since getChildAt can no longer find
        // them afterwards. destroy runs only once they are detached.
        List<Host> cleanupViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && child instanceof Host) cleanupViews.add((Host) child);
        }
        super.removeAllViews();
        int cleanupSize = cleanupViews.size();
        for (int i = 0; i < cleanupSize; i++) cleanupViews.get(i).destroy();
    }
}
