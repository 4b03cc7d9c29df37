package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

/**
 * Keeps a task and an error; onResult casts its argument to AnalyticsListener, so any other type
 * throws ClassCastException.
 */
final class FailureListener2 implements Action {
    private final Exception error;
    private final EventTime task;

    FailureListener2(EventTime task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void onResult(Object o) {
        AnalyticsListener result = (AnalyticsListener) o;
    }
}
