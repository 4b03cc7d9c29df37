/*
 * Holds an ExoPlayer analytics event time and, as an Action, takes a result in onResult that it
 * casts to an AnalyticsListener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

final class CallbackAdapter2 implements Action {
    /**
     * Set once by the constructor and never reassigned.
     */
    private final EventTime delegate;

    @Override
    public final void onResult(Object result) {
        // Any result that is not an AnalyticsListener throws ClassCastException here.
        AnalyticsListener payload = (AnalyticsListener) result;
    }

    CallbackAdapter2(EventTime delegate, boolean flag) {
        super();
        this.delegate = delegate;
    }
}
