package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

/**
 * The response is cast but then ignored; a value that is not AnalyticsListener still throws.
 */
final class KeyedResponseConsumer implements Action {
    private final EventTime responseStore;
    private final String key;

    @Override
    public final void onResult(Object obj) {
        AnalyticsListener resp = (AnalyticsListener) obj;
    }

    /**
     * The two timing arguments are not stored.
     */
    KeyedResponseConsumer(EventTime responseStore, String key, long requestStartTime, long elapsedTime) {
        this.responseStore = responseStore;
        this.key = key;
    }
}
