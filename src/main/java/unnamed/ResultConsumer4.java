package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

/**
 * Keeps an owner and a name, but nothing in this class reads them.
 */
final class ResultConsumer4 implements Action<AnalyticsListener> {
    private final EventTime owner;
    private final String name;

    @Override
    public final void onResult(AnalyticsListener result) {
        // The result is not used.
    }

    // The two long arguments are not kept.
    ResultConsumer4(EventTime owner, String name, long firstValue, long secondValue) {
        this.owner = owner;
        this.name = name;
    }
}
