/*
 * Action whose onResult casts its result to AnalyticsListener and does nothing more; only the
 * event time is kept from the constructor.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

final class ResultConsumer2 implements Action {
    private final EventTime target;

    @Override
    public final void onResult(Object o) {
        AnalyticsListener value = (AnalyticsListener) o;
    }

    ResultConsumer2(EventTime serviceProvider, boolean z, int i) {
        target = serviceProvider;
    }
}
