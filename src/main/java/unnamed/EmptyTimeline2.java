/*
 * Implements a timeline with no windows and no periods. Both counts are zero, a period uid lookup
 * returns -1, and the three index-based accessors always throw IndexOutOfBoundsException, since no
 * index is valid.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline.Window;

import com.google.android.exoplayer2.Timeline.Period;
import com.google.android.exoplayer2.Timeline;

/**
 * A {@link Timeline} that is empty.
 */
/* package */ final class EmptyTimeline2 extends Timeline {

  @Override
  public int getWindowCount() {
    return 0;
  }

  @Override
  public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getPeriodCount() {
    return 0;
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    // No uid can match here, so the not-found result -1 is returned for any input, null included.
    return -1;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    throw new IndexOutOfBoundsException();
  }

}
