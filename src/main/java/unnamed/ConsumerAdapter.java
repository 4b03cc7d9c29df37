/*
 * Action callback that casts each result to an ExoPlayer AnalyticsListener; any other type makes
 * the cast throw ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

final class ConsumerAdapter implements Action {

  private final EventTime listener;

  @Override
  public final void onResult(Object event) {
    AnalyticsListener eventPackage = (AnalyticsListener) event;

  }

  ConsumerAdapter(EventTime listener) {
    this.listener = listener;
  }
}
