package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

/**
 * Adapter keeping a listener; onResult casts the value to AnalyticsListener and does nothing with it.
 */
final class ValueCallbackAdapter implements Action {
   private final EventTime listener;

   @Override
   public final void onResult(Object value) {
      AnalyticsListener payload = (AnalyticsListener)value;
   }

   ValueCallbackAdapter(EventTime listener, boolean flag) {
      this.listener = listener;
   }
}
