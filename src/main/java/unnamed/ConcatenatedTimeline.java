/*
 * Joins the timelines of several media sources into one timeline. For each source, in collection
 * order, it stores the timeline, the uid and the running totals of windows and periods that come
 * before it. The parent class uses these per-child prefix sums and the uid map to translate
 * between combined and per-child indices, and the totals answer the overall counts. All state is
 * fixed in the constructor.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/* package */ final class ConcatenatedTimeline extends AbstractConcatenatedTimeline {

  private final BaseTimeline[] timelines;
  private final Object[] uids;
  private final int[] periodOffsets;
  private final int[] windowOffsets;
  private final HashMap<Object, Integer> uidToIndex;
  private final int totalPeriodCount;
  private final int totalWindowCount;

  public ConcatenatedTimeline(
          Collection<? extends MediaSourceInfo> mediaSourceInfos, ShuffleOrder shuffleOrder, byte[] bogus) {
    super(false, shuffleOrder, null);
    int size = mediaSourceInfos.size();
    periodOffsets = new int[size];
    windowOffsets = new int[size];
    timelines = new BaseTimeline[size];
    uids = new Object[size];
    uidToIndex = new HashMap<>();
    int periodCount = 0;
    int windowCount = 0;
    int index = 0;
    for (MediaSourceInfo info : mediaSourceInfos) {
      timelines[index] = info.getTimeline();
      // Each child's offset is taken before its own counts are added: children with 2, 0 and 3
      // windows give windowOffsets {0, 2, 2} and a total of 5.
      windowOffsets[index] = windowCount;
      periodOffsets[index] = periodCount;
      windowCount += timelines[index].getWindowCount();
      periodCount += timelines[index].getPeriodCount();
      uids[index] = info.getUid();
      // A repeated uid maps to its last index, while uids keeps every entry.
      uidToIndex.put(uids[index], index);
      ++index;
    }
    totalPeriodCount = periodCount;
    totalWindowCount = windowCount;
  }

  @Override
  protected int getPeriodIndexForWindow(int windowIndex) {
    return MathUtils.binarySearchFloor(periodOffsets, windowIndex + 1, false, false);
  }

  @Override
  protected int getIndexForUid(Object uid) {
    Integer index = uidToIndex.get(uid);
    // An unknown uid gives -1 instead of throwing.
    return index == null ? -1 : index;
  }

  @Override
  protected int getWindowIndexForPeriod(int periodIndex) {
    return MathUtils.binarySearchFloor(windowOffsets, periodIndex + 1, false, false);
  }

  @Override
  protected BaseTimeline getTimelineAt(int index) {
    return timelines[index];
  }

  @Override
  protected int getFirstWindowIndex(int periodIndex) {
    // The argument indexes the offset array directly, so it must be a child index below the number
    // of sources.
    return windowOffsets[periodIndex];
  }

  @Override
  protected int getFirstPeriodIndex(int windowIndex) {
    return periodOffsets[windowIndex];
  }

  @Override
  protected Object getUidAt(int index) {
    return uids[index];
  }

  /**
   * Returns the list of {@link BaseTimeline timelines} for the concatenated sources.
   */
  final List<BaseTimeline> getTimelines() {
    // A fixed-size view backed by the array, not a copy.
    return Arrays.asList(timelines);
  }

  @Override
  public int getPeriodCount() {
    return totalPeriodCount;
  }

  @Override
  public int getWindowCount() {
    return totalWindowCount;
  }
}
