package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

/**
 * A non-null result of any type other than AnalyticsListener throws ClassCastException. A null result
 * passes.
 */
final class ConsumerAdapter6 implements Action {
    private final EventTime delegate;

    @Override
    public final void onResult(Object result) {
        // only checks the result's type; the value is otherwise unused
        AnalyticsListener payload = (AnalyticsListener) result;
    }

    ConsumerAdapter6(EventTime serviceProvider) {
        this.delegate = serviceProvider;
    }
}
