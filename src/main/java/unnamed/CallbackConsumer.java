/*
 * Action holding an EventTime, a RequestInfo and an AdHolder from its constructor, whose onResult
 * only casts the incoming object to AnalyticsListener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

final class CallbackConsumer implements Action {
    private final EventTime listener;
    private final RequestInfo executor;
    private final AdHolder tracker;

    CallbackConsumer(EventTime listener, RequestInfo executor, AdHolder tracker) {
        this.listener = listener;
        this.executor = executor;
        this.tracker = tracker;
    }

    @Override
    public final void onResult(Object obj) {
        // A non-AnalyticsListener argument fails here with ClassCastException before anything else runs.
        AnalyticsListener payload3 = (AnalyticsListener) obj;
    }
}
