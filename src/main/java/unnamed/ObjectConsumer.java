package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

final class ObjectConsumer implements Action{
    private final EventTime listener;

    ObjectConsumer(EventTime listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(Object obj) {
        // The cast throws ClassCastException for anything but AnalyticsListener; nothing else is done.
        AnalyticsListener payload3 = (AnalyticsListener) obj;
    }
}
