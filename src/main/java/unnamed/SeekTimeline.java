/*
 * Table pairing positions in microseconds with values, seeded with (0, timeMs). addPoint extends
 * it, skipping points too close to the last one. getSeekPoints finds the floor point for a time
 * and pairs it with the next; adjustTimeUs finds the floor value and returns its position.
 */
package unnamed;

import com.google.android.exoplayer2.util.LongArray;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

final class SeekTimeline implements TimeSource {

  private final long timeUs;
  private final LongArray times;
  private final LongArray values;

  /**
   * Not final: setDurationUs can replace it after construction.
   */
  private long durationUs;

  public SeekTimeline(long durationUs, long timeMs, long timeUs) {
    this.durationUs = durationUs;
    this.timeUs = timeUs;
    times = new LongArray();
    values = new LongArray();

    times.add(0);
    values.add(timeMs);
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  public boolean isNearLastPoint(long positionUs) {
    int lastIndex = times.size() - 1;
    long lastPositionUs = times.get(lastIndex);
    // Example: with the last point at 500,000 us, 590,000 gives 90,000 and counts as near, while
    // 600,000 does not. Any position before the last gives a negative difference and also counts
    // as near.
    return positionUs - lastPositionUs < 100_000L;
  }

  /**
   * Adds a point to this time line.
   *
   * @param positionUs position corresponding to {@code value}.
   * @param value value corresponding to {@code positionUs}.
   */
  public void addPoint(long positionUs, long value) {
    if (isNearLastPoint(positionUs)) {
      // Ignore points too close to the last one.
      return;
    }

    // Both arrays grow together, so index i always pairs times[i] with values[i].
    times.add(positionUs);
    values.add(value);
  }

  @Override
  public long getTimeUs() {
    return timeUs;
  }

  /* package */ void setDurationUs(long durationUs) {
    this.durationUs = durationUs;
  }

  @Override
  public long adjustTimeUs(long value) {
    // The last argument keeps the index in bounds: a value below the first entry maps to index 0.
    int index = Util.binarySearchFloor(values, value, true, true);
    return times.get(index);
  }

  @Override
  public SeekMap2.SeekPoints getSeekPoints(long us) {
    int floorIndex = Util.binarySearchFloor(times, us, true, true);
    SeekPoint start = new SeekPoint(times.get(floorIndex), values.get(floorIndex));
    // Example: times [0, 200000] and us 100,000 give floor index 0, which is neither an exact hit
    // nor the last point, so (0, …) and (200000, …) are returned together.
    if (start.timeUs == us || floorIndex == times.size() - 1) {
      return new SeekMap2.SeekPoints(start);
    }
    SeekPoint end = new SeekPoint(times.get(floorIndex + 1), values.get(floorIndex + 1));
    return new SeekMap2.SeekPoints(start, end);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

}
