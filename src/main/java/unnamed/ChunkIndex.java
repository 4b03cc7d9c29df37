package unnamed;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.extractor.SeekPoint;

import java.util.Arrays;

/**
 * Defines the sizes, offsets and timestamps of the chunks in a media file.
 */
public final class ChunkIndex implements SeekMap2 {

  /**
   * The number of chunks.
   */
  public final int length;

  /**
   * The size of each chunk, in bytes.
   */
  public final int[] sizes;

  /**
   * The offset of each chunk, in bytes.
   */
  public final long[] offsets;

  /**
   * The timestamp of each chunk, in microseconds.
   */
  public final long[] timesUs;

  /**
   * The duration of each chunk, in microseconds.
   */
  public final long[] durationsUs;

  /**
   * @param sizes       The size of each chunk, in bytes.
   * @param offsets     The offset of each chunk, in bytes.
   * @param durationsUs The duration of each chunk, in microseconds.
   * @param timesUs     The timestamp of each chunk, in microseconds.
   */
  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    // The arrays are stored as given. durationsUs, timesUs and offsets need at least sizes.length
    // entries.
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    length = sizes.length;

    if (length > 0) {
      // The total duration is the end of the last chunk; a last start of 9,000,000 and a duration
      // of 1,000,000 give 10,000,000 us. No chunks give 0.
      durationUs = durationsUs[length - 1] + timesUs[length - 1];
    } else {
      durationUs = 0;
    }
  }

  private final long durationUs;

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  public int findChunkIndex(long timeUs) {
    // timesUs is binary searched, so it must be sorted in ascending order.
    return Util.binarySearchFloor(timesUs, timeUs, true, true);
  }

  // Overridden.

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    int siblingSearchIndex = findChunkIndex(timeUs);
    SeekPoint startPoint = new SeekPoint(timesUs[siblingSearchIndex], offsets[siblingSearchIndex]);
    // One point is returned when the chunk starts at or after the target, or when no later chunk
    // exists to bracket it.
    if (startPoint.timeUs >= timeUs || siblingSearchIndex == length - 1) {
      return new SeekPoints(startPoint);
    } else {
      SeekPoint endPoint = new SeekPoint(timesUs[siblingSearchIndex + 1],
          offsets[siblingSearchIndex + 1]);
      return new SeekPoints(startPoint, endPoint);
    }
  }

  // Object overrides.

  @Override
  public String toString() {
    return "ChunkIndex(" + "length=" + length + ", " + "sizes=" + Arrays.toString(sizes) + ", "
        + "offsets=" + Arrays.toString(offsets) + ", " + "timeUs=" + Arrays.toString(timesUs) + ", "
        + "durationsUs=" + Arrays.toString(durationsUs) + ")";
  }

}
