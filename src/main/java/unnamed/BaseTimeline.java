/*
 * Abstract timeline of windows and periods. Subclasses supply the counts, the lookups and the
 * filling of Window2 and Period objects that the caller provides, and this class builds navigation
 * on top of them. In these base methods window order is always ascending, and -1 means there is no
 * window or period. Period navigation and position mapping rely on each window's first and last
 * period indexes, so each window must cover a contiguous run of periods. Equality and hashing walk
 * every window and period.
 */
package unnamed;

import android.util.Pair;
import java.util.Objects;

public abstract class BaseTimeline {

  public static final BaseTimeline EMPTY = new EmptyTimeline2();

  public static final Callback6<BaseTimeline> CREATOR =
      TimelineCreator.INSTANCE;

  protected BaseTimeline() {
  }

  public abstract int getWindowCount();

  // repeatMode 0 stops after the last window, 1 repeats the current window, 2 wraps around
  public int getNextWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    // The shuffle flag reaches only getLastWindowIndex and getFirstWindowIndex, which ignore it
    // here, so the next window is always the index plus one. Example with three windows, starting
    // from index 2: mode 0 gives -1, mode 1 gives 2, and mode 2 wraps to 0. Any other mode throws.
    switch (repeatMode) {
      case 0:
        return windowIndex == getLastWindowIndex(shuffleModeEnabled) ? -1 : windowIndex + 1;
      case 1:
        return windowIndex;
      case 2:
        return windowIndex == getLastWindowIndex(shuffleModeEnabled)
            ? getFirstWindowIndex(shuffleModeEnabled)
            : windowIndex + 1;
      default:
        throw new IllegalStateException();
    }
  }

  public int getPreviousWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    // This mirrors the forward case. With three windows, starting from index 0, mode 0 gives -1
    // and mode 2 wraps to 2.
    switch (repeatMode) {
      case 0:
        return windowIndex == getFirstWindowIndex(shuffleModeEnabled) ? -1 : windowIndex - 1;
      case 1:
        return windowIndex;
      case 2:
        return windowIndex == getFirstWindowIndex(shuffleModeEnabled)
            ? getLastWindowIndex(shuffleModeEnabled)
            : windowIndex - 1;
      default:
        throw new IllegalStateException();
    }
  }

  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : getWindowCount() - 1;
  }

  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : 0;
  }

  public final boolean isEmpty() {
    return getWindowCount() == 0;
  }

  public abstract Window2 getWindow(
      int windowIndex, Window2 window, long defaultPositionProjectionUs);

  public abstract int getPeriodCount();

  public abstract Period getPeriod(int periodIndex, Period period,
      boolean setIds);

  public abstract int getIndexOfPeriod(Object uid);

  public abstract Object getUidOfPeriod(int periodIndex);

  public Period getPeriodByUid(Object periodUid, Period period) {
    return getPeriod(getIndexOfPeriod(periodUid), period, true);
  }

  public final int getNextPeriodIndex(
      int periodIndex, Period period, Window2 window,
      int repeatMode, boolean shuffleModeEnabled) {
    // The caller's period and window objects are overwritten as scratch space. Only when this
    // period is its window's last does the repeat mode decide which window comes next. Otherwise
    // the next period sits in the same window.
    int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
    if (getWindow(windowIndex, window, 0L).lastPeriodIndex
        == periodIndex) {
      int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
      if (nextWindowIndex == -1) {
        return -1;
      }
      return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
    }
    return periodIndex + 1;
  }

  public final Pair<Object, Long> getPeriodPositionUs(
      Window2 window, Period period, int windowIndex, long windowPositionUs) {
    return getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0L);
  }

  public final Pair<Object, Long> getPeriodPositionUs(
      Window2 window,
      Period period,
      int windowIndex,
      long windowPositionUs,
      long defaultPositionProjectionUs) {
    Checks.checkIndex(windowIndex, /* start= */ 0, getWindowCount());
    getWindow(windowIndex, window, defaultPositionProjectionUs);
    // This marker value asks for the window's default position, which getWindow has just filled
    // using the projection.
    if (windowPositionUs == -9223372036854775807L) {
      long defaultPositionUs = window.defaultPositionUs;
      windowPositionUs = defaultPositionUs;
    }
    int periodIndex = window.firstPeriodIndex;
    getPeriod(periodIndex, period, false);
    // Finds the last period starting at or before the position. Example with periods starting at
    // 0, 5000 and 12000 and a position of 7000: period 1 is chosen because 12000 is greater than
    // 7000.
    while (periodIndex < window.lastPeriodIndex) {
      long positionInWindowUs = period.positionInWindowUs;
      if (positionInWindowUs == windowPositionUs) {
        break;
      }
      int nextPeriodIndex = periodIndex + 1;
      long nextPositionInWindowUs = getPeriod(nextPeriodIndex, period, false).positionInWindowUs;
      if (nextPositionInWindowUs > windowPositionUs) {
        break;
      }
      periodIndex = nextPeriodIndex;
    }
    // The period is fetched again with ids so that period.uid is set, because the lookups in the
    // loop skipped ids.
    getPeriod(periodIndex, period, true);
    long positionInWindowUs = period.positionInWindowUs;
    windowPositionUs -= positionInWindowUs;
    long periodDurationUs = period.durationUs;
    // The offset into the period is clamped to the range 0 to duration minus 1. When the duration
    // equals the marker, it is only floored at 0. Example: offset 2000 in a period of duration
    // 1500 gives 1499.
    long positionUs =
        Math.max(0L, periodDurationUs != -9223372036854775807L
            ? Math.min(windowPositionUs, periodDurationUs - 1L)
            : windowPositionUs);
    Object periodUid = period.uid;
    Objects.requireNonNull(periodUid);
    return Pair.create(periodUid, positionUs);
  }


  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BaseTimeline)) {
      return false;
    }

    BaseTimeline baseTimeline = (BaseTimeline) obj;

    int windowCount = getWindowCount();
    if (baseTimeline.getWindowCount() != windowCount) {
      return false;
    }
    int periodCount = getPeriodCount();
    if (baseTimeline.getPeriodCount() != periodCount) {
      return false;
    }

    // Each side gets its own scratch objects so that filling one does not disturb the other.
    // Periods are fetched with ids so that uids take part in the comparison.
    Window2 window = new Window2();
    Period period = new Period();
    Window2 otherWindow = new Window2();
    Period otherPeriod = new Period();
    for (int i = 0; i < windowCount; i++) {
      if (!getWindow(i, window, 0L).equals(baseTimeline.getWindow(i, otherWindow, 0L))) {
        return false;
      }
    }
    for (int i = 0; i < periodCount; i++) {
      if (!getPeriod(i, period, true).equals(baseTimeline.getPeriod(i, otherPeriod, true))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Window2 window = new Window2();
    Period period = new Period();
    int windowCount = getWindowCount();
    // 217 is 7 times 31. Window hashes, the period count and period hashes are folded in the same
    // order that equals compares them.
    int result = 217 + windowCount;
    for (int i = 0; i < windowCount; i++) {
      result = 31 * result + getWindow(i, window, 0L).hashCode();
    }
    int periodCount = getPeriodCount();
    result = 31 * result + periodCount;
    for (int i = 0; i < periodCount; i++) {
      result = 31 * result + getPeriod(i, period, true).hashCode();
    }
    return result;
  }

}
