/*
 * Holds cue groups indexed in parallel with their start times, and answers time queries by binary
 * search. timesUs must be sorted ascending, and cueGroups.get(i) belongs to timesUs.get(i).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

final class CueTimeline implements PlayerEvents {

  private final List<List<Cue>> cueGroups;
  private final List<Long> timesUs;

  public CueTimeline(List<List<Cue>> cueGroups, List<Long> timesUs) {
    this.cueGroups = cueGroups;
    this.timesUs = timesUs;
  }

  @Override
  public int findIndex(long timeUs) {
    int index = ArrayUtil2.binarySearchCeil(timesUs, timeUs, false, false);
    // A search result equal to the size means no time qualifies, and that is reported as -1.
    return index < timesUs.size() ? index : -1;
  }

  @Override
  public long getTimestamp(int index) {
    Assertions2.checkArgument(index >= 0);
    Assertions2.checkArgument(index < timesUs.size());
    return timesUs.get(index);
  }

  @Override
  public int size() {
    return timesUs.size();
  }

  @Override
  public List<Cue> getEventsSince(long timeUs) {
    int index =
        ArrayUtil2.binarySearchFloor(
            timesUs,
            timeUs,
            true,
            false);
    // -1 means no time qualifies, so an empty list is returned instead of a group.
    if (index == -1) {
      return Collections.emptyList();
    } else {
      return cueGroups.get(index);
    }
  }
}
