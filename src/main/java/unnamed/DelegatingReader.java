/*
 * Wraps another Timeline and forwards window and period queries to it unchanged. Subclasses can
 * override only the two non-final lookups, period index by uid and uid by period index, while
 * window navigation and the counts stay tied to the wrapped timeline.
 */
package unnamed;

public class DelegatingReader extends Timeline {
   /**
    * Protected so subclasses can query the wrapped timeline directly; it is set once in the
    * constructor.
    */
   protected final Timeline delegate;

   @Override
   public int getIndexOfPeriod(Object uid) {
      return this.delegate.getIndexOfPeriod(uid);
   }

   @Override
   public final int getWindowCount() {
      return this.delegate.getWindowCount();
   }

   @Override
   public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffle) {
      // Repeat mode and shuffle flag pass through, so the wrapped timeline alone decides the
      // traversal order.
      return this.delegate.getNextWindowIndex(windowIndex, repeatMode, shuffle);
   }

   // Repeat and shuffle settings are passed on here.
   @Override
   public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffle) {
      return this.delegate.getPreviousWindowIndex(windowIndex, repeatMode, shuffle);
   }

   @Override
   public final int getLastWindowIndex(boolean shuffle) {
      return this.delegate.getLastWindowIndex(shuffle);
   }

   @Override
   public final int getFirstWindowIndex(boolean shuffle) {
      return this.delegate.getFirstWindowIndex(shuffle);
   }

   @Override
   public final int getPeriodCount() {
      return this.delegate.getPeriodCount();
   }

   @Override
   public Object getUidOfPeriod(int periodIndex) {
      return this.delegate.getUidOfPeriod(periodIndex);
   }

   public DelegatingReader(Timeline timeline) {
      this.delegate = timeline;
   }
}
