package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

final class ConsumerAdapter3 implements Action {
    private final EventTime source;

    @Override
    public void onResult(Object obj) {
        // The cast throws ClassCastException for any result that is not an AnalyticsListener.
        AnalyticsListener update = (AnalyticsListener) obj;
    }

    ConsumerAdapter3(EventTime provider, int attempts, long baseDelayMs, long maxDelayMs) {
        super();
        source = provider;
    }
}
