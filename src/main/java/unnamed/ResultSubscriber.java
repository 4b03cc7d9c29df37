/*
 * Action whose onResult casts each received event to AnalyticsListener and takes no further step
 * with it; the EventTime given at construction is kept in owner.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

final class ResultSubscriber implements Action {
   private final EventTime owner;

   @Override
   public final void onResult(Object event) {
      // Events must be AnalyticsListener; any other type throws ClassCastException.
      AnalyticsListener payload = (AnalyticsListener)event;
   }

   ResultSubscriber(EventTime owner, boolean flag) {
      this.owner = owner;
   }
}
