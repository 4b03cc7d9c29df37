/*
 * RecyclerView that scrolls itself in small steps on a timer until it is touched. startAutoPoll
 * posts pollTask, which scrolls and then reposts itself every autoFollTime ms as long as running,
 * started and window attachment all hold. A touch down pauses scrolling. Lifting or cancelling the
 * touch restarts it once startAutoPoll has been called, since started is never cleared.
 */
package zen.watch.flip.clock.pomodoro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    private int pollCount = 0;
    /**
     * With the defaults of 2 px every 16 ms, content moves about 125 px per second along each
     * axis.
     */
    private long autoFollTime = 16L;
    private int scrollNum = 2;

    private boolean running;
    private boolean started;
    PollTask pollTask = new PollTask(this);

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoPoll() {
        if (running) {
            // Removes the pending task first, so two chains of pollTask never run at once.
            stopAutoPoll();
        }
        started = true;
        running = true;
        postDelayed(pollTask, 16L);
    }

    public void stopAutoPoll() {
        running = false;
        removeCallbacks(pollTask);
    }


    private class PollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> viewRef;

        public PollTask(AutoPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            // When any check fails nothing is reposted and the chain ends; only a new
            // startAutoPoll, directly or through a touch release, begins it again.
            if (view != null && view.running && view.started && view.isAttachedToWindow()) {
                // Scrolls by scrollNum on both axes; RecyclerView drops any axis its layout
                // manager cannot scroll.
                view.scrollBy(scrollNum, scrollNum);
                view.postDelayed(view.pollTask, autoFollTime);
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stopAutoPoll();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (started) {
                    startAutoPoll();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setAutoFollTime(long autoFollTime) {
        this.autoFollTime = autoFollTime;
    }

    public void setScrollNum(int scrollNum) {
        this.scrollNum = scrollNum;
    }
}
