package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

final class ResultConsumer7 implements Action {
    private final EventTime source;

    @Override
    public final void onResult(Object obj) {
        // Anything other than an AnalyticsListener or null fails this cast with ClassCastException.
        AnalyticsListener payload = (AnalyticsListener) obj;
    }

    ResultConsumer7(EventTime serviceProvider, long j, int i) {
        source = serviceProvider;
    }
}
