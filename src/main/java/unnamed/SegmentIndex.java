/*
 * Builds a seek index from a reference table by accumulating steps into parallel time and offset
 * arrays that start at (startTimeUs, 0). interpolate finds the floor entry in one array and maps
 * the input linearly into the other. getSeekPoints searches positions with a clamped millisecond
 * time and reads timesUs. getTimeUs searches timesUs and reads positions.
 */
package unnamed;

import android.util.Pair;

/**
 * A {@link SeekMap} that interpolates linearly between reference points.
 */
/* package */ final class SegmentIndex implements SeekMap {

  /**
   * Creates a new index from the reference data in {@code sidx}.
   *
   * @return The new index.
   */
  public static SegmentIndex create(long startTimeUs, ReferenceTable sidx, long durationUs) {
    // The entry count comes from firstDeviations, so secondDeviations must be at least as long.
    int length = sidx.firstDeviations.length;

    long[] times = new long[length + 1];
    long[] offsets = new long[length + 1];

    times[0] = startTimeUs;
    offsets[0] = 0;

    for (int i = 1; i <= length; i++) {
      int i2 = i - 1;
      // Example: start 1000, firstStep 500, deviations [0, 10], secondStep 200, second deviations
      // [5, -5] give times [1000, 1500, 2010] and offsets [0, 205, 400].
      startTimeUs = startTimeUs + (sidx.firstStep + sidx.firstDeviations[i2]);
      offsets[i] = offsets[i2] + (sidx.secondStep + sidx.secondDeviations[i2]);
      times[i] = startTimeUs;
    }
    return new SegmentIndex(times, offsets, durationUs);
  }

  private static Pair<Long, Long> interpolate(
      long value, long[] firstArray, long[] secondArray) {
    // The last argument keeps the index in bounds, so a value below the first entry uses index 0.
    int index = MathUtils.binarySearchFloor(firstArray, value, true, true);
    long firstPosition = firstArray[index];
    long firstValue = secondArray[index];
    if (index != firstArray.length - 1) {
      long secondPosition = firstArray[index + 1];
      long secondValue = secondArray[index + 1];
      // Equal neighbouring positions give a ratio of 0, avoiding division by zero. Example: arrays
      // [0, 100] and [0, 400] with value 25 give 0.25, so 100 is added, returning (25, 100).
      double positionInterval = secondPosition == firstPosition ? 0
          : (((double) value - firstPosition) / (secondPosition - firstPosition));
      long valueInterval = (long) (positionInterval * (secondValue - firstValue));
      return Pair.create(value, firstValue + valueInterval);
    } else {
      // At the last entry the stored position is returned instead of the input value, so there is
      // no extrapolation.
      return Pair.create(firstPosition, firstValue);
    }
  }

  private final long[] timesUs;
  private final long[] positions;
  private final long durationUs;

  private SegmentIndex(long[] timesUs, long[] positions, long durationUs) {
    this.timesUs = timesUs;
    this.positions = positions;
    // When durationUs equals -9223372036854775807L, the last entry of positions, read as
    // milliseconds and converted, becomes the duration.
    this.durationUs = durationUs == -9223372036854775807L
        ? TimeUnits.msToUs(positions[positions.length - 1]) : durationUs;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public Pair2 getSeekPoints(long timeUs) {
    // Clamped to [0, durationUs] so the search stays within the indexed range.
    long clampedTimeUs = MathUtils.constrainValue(timeUs, 0, durationUs);
    long clampedTimeMs = TimeUnits.usToMs(clampedTimeUs);
    Pair<Long, Long> offsets = interpolate(clampedTimeMs, positions, timesUs);
    SeekPosition point = new SeekPosition(TimeUnits.msToUs(offsets.first), offsets.second);
    // Start and end are the same point, so a seek has a single target.
    return new Pair2(point, point);
  }

  @Override
  public long getTimeUs(long position) {
    Pair<Long, Long> offsets = interpolate(position, timesUs, positions);
    return TimeUnits.msToUs(offsets.second);
  }

  @Override
  public long getDataEndPosition() {
    return -1L;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

}
