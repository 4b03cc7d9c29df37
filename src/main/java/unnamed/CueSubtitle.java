/*
 * Subtitle backed by a CueParser. Event times are taken from the parser once, at construction, and
 * cue lookup at a given time is delegated back to the parser along with the stored region, style
 * and reference maps.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class CueSubtitle implements Subtitle {

  private final CueParser parser;
  private final Map<String, RegionRule> regionMap;
  private final Map<String, StyleRule> styleMap;
  private final Map<String, String> referenceMap;
  private final long[] eventTimesUs;

  public CueSubtitle(final CueParser parser,
    Map<String, RegionRule> regionMap,
    final Map<String, StyleRule> styleMap,
    final Map<String, String> referenceMap) {
    super();
    this.parser = parser;
    this.styleMap = styleMap;
    this.referenceMap = referenceMap;

    // A null region map becomes an empty one; otherwise callers get a read-only view of the given
    // map.
    this.regionMap =
        regionMap != null ? Collections.unmodifiableMap(regionMap)
            : Collections.emptyMap();

    this.eventTimesUs = parser.getEventTimes();
  }

  @Override
  public int getNextEventTimeIndex(final long timeUs) {
    final int nextEventTimeIndex =
        TimeUtil.binarySearchIndex(this.eventTimesUs, timeUs, false, false);
    // An index equal to the array length means no event lies ahead, and that case is reported as
    // -1.
    return nextEventTimeIndex < this.eventTimesUs.length ? nextEventTimeIndex
        : -1;
  }

  @Override
  public long getEventTime(final int index) {
    return this.eventTimesUs[index];
  }

  @Override
  public int getEventTimeCount() {
    return this.eventTimesUs.length;
  }

  @Override
  public List<Cue> getCues(final long timeUs) {
    return this.parser.selectCues(timeUs, this.regionMap, this.styleMap,
        this.referenceMap);
  }

}
