/*
 * Implements Action by casting each result it receives to AnalyticsListener and then dropping it;
 * only the EventTime from the constructor is stored, not the two int arguments.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

final class ConsumerAdapter4 implements Action {
    private final EventTime target;

    @Override
    public final void onResult(Object result) {
        // A non-null result that is not an AnalyticsListener throws ClassCastException.
        AnalyticsListener payload = (AnalyticsListener) result;
    }

    ConsumerAdapter4(EventTime target, int requestCode, int callbackResolution) {
        this.target = target;
    }
}
