/*
 * Holds an event time and accepts results through onResult. onResult casts its argument to
 * AnalyticsListener and makes no call on it.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

final class ValueConsumer implements Action {
  private final EventTime source;

  @Override
  public final void onResult(Object obj) {
    // Throws ClassCastException when obj is not an AnalyticsListener.
    AnalyticsListener payload = (AnalyticsListener) obj;
  }

  ValueConsumer(EventTime source, int version, long min, long max) {
    this.source = source;
  }
}
