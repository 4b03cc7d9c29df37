/*
 * Action that keeps an EventTime and, on each result, casts the response object to
 * AnalyticsListener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

/**
 * Action that takes a response cast to AnalyticsListener.
 */
final class Consumer implements Action {

  private final EventTime target;

  Consumer(EventTime target, float scale) {
    this.target = target;
  }

  @Override
  public final void onResult(Object responseAsObject) {
    // The cast throws ClassCastException when the response is not an AnalyticsListener.
    AnalyticsListener payload = (AnalyticsListener) responseAsObject;
  }
}
