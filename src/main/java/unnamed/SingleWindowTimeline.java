/*
 * Timeline with exactly one window and one period, both carrying the duration passed at
 * construction.
 */
package unnamed;

public final class SingleWindowTimeline extends BaseTimeline {
  private static final Object UNIQUE_ID = new Object();
  private final long windowDurationUs;
  private final long periodDurationUs;

  @Override
  public  final  Window2 getWindow(final int windowIndex, final  Window2 window, final boolean setTag, final long defaultPositionProjectionUs) {
    Assertions.checkIndex(windowIndex, 0, 1);
    window.durationUs = this.periodDurationUs;
    return window;
  }


  @Override
  public final int getWindowCount() {
    return 1;
  }


  @Override
  public final ValueHolder2 getPeriod(final int periodIndex, final ValueHolder2 period, final boolean setIds) {
    Assertions.checkIndex(periodIndex, 0, 1);
    Object id;
    // The shared UNIQUE_ID is attached only when ids are requested; otherwise both id slots are
    // null.
    if (setIds) {
      id = UNIQUE_ID;
    } else {
      id = null;
    }

      period.first = id;
      period.second = id;
      period.timeMs = this.windowDurationUs;
      return period;
  }

  @Override
  public final int getPeriodCount() {
    return 1;
  }


  @Override
  public final int getIndexOfPeriod(final Object uid) {
    // Only the shared UNIQUE_ID object maps to period 0; any other uid, including null, gives -1.
    return UNIQUE_ID.equals(uid) ? 0 : -1;
  }



  public SingleWindowTimeline(long durationUs, boolean durationSet) {
    this.windowDurationUs = durationUs;
    this.periodDurationUs = durationUs;
  }
}
