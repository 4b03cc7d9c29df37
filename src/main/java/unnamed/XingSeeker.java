/*
 * Builds a seek map for an MP3 stream from its Xing header and converts between playback time and
 * byte position. parse reads the frame count to get the duration and, when present, the audio byte
 * count and a 100-entry table of contents; without the table the stream is not seekable.
 * getSeekPoints and getTimeUs are inverses that interpolate linearly within one table segment,
 * where each entry is a byte offset in units of byteCount / 256.
 */
package unnamed;

final class XingSeeker implements SeekMap {

  private final long dataStartOffset;
  private final int headerLength;
  private final long durationUs;
  private final long[] tocEntries;
  private final long byteCount;
  private final long endPosition;

  public static XingSeeker parse(
      long inputLength, long position, FrameHeader header, ParsableByteArray frame) {
    int samplesPerFrame = header.samplesPerFrame;
    int sampleRate = header.sampleRate;
    int flags = frame.readInt();
    // Without the frame-count bit no duration can be computed, so no seeker is built.
    if ((flags & 0x01) != 0x01) {
      return null;
    }
    int frameCount = frame.readUnsignedIntToInt();
    if (frameCount == 0) {
      return null;
    }
    // Duration is frames × samples per frame ÷ sample rate; 1000 frames of 1152 samples at 44100
    // Hz give about 26.12 s.
    long durationUs = MathUtils.scaleLargeTimestamp(frameCount,
        1000000L * samplesPerFrame, sampleRate);
    // Both bits of mask 6 are needed for the byte count and the table; otherwise the seeker gets
    // byteCount -1 and no table.
    if ((flags & 6) != 6) {
      return new XingSeeker(position, header.frameSize, durationUs, -1L, null);
    }

    // Read the audio size and table of contents for seeking.
    long byteCount = frame.readUnsignedInt();
    long[] tocEntries = new long[100];
    for (int i = 0; i < 100; i++) {
      tocEntries[i] = frame.readUnsignedByte();
    }
    if (inputLength != -1L && inputLength != position + byteCount) {
      new StringBuilder(67)
          .append("XING data size mismatch: ")
          .append(inputLength)
          .append(", ")
          .append(position + byteCount);
    }
    return new XingSeeker(position, header.frameSize, durationUs, byteCount, tocEntries);
  }

  private XingSeeker(
      long dataStartOffset,
      int headerLength,
      long durationUs,
      long byteCount,
      long[] tocEntries) {
    this.dataStartOffset = dataStartOffset;
    this.headerLength = headerLength;
    this.durationUs = durationUs;
    this.tocEntries = tocEntries;
    this.byteCount = byteCount;
    // -1 marks an unknown end when the byte count is absent.
    this.endPosition = byteCount != -1L ? (dataStartOffset + byteCount) : -1L;
  }

  @Override
  public boolean isSeekable() {
    return tocEntries != null;
  }

  @Override
  public Pair2 getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      // A stream without a table can only seek to its start, just past the first frame's header.
      SeekPoint2 seekPoint = new SeekPoint2(0, dataStartOffset + headerLength);
      return new Pair2(seekPoint, seekPoint);
    }
    timeUs = MathUtils.clamp(timeUs, 0, durationUs);
    double percent = (timeUs * 100d) / durationUs;
    double offset = 0f;
    if (!(percent <= 0)) {
      if (percent >= 100) {
        offset = 256;
      } else {
        int indexU = (int) percent;
        long[] tocEntries = Checks.checkNotNull(this.tocEntries);
        double readLong = tocEntries[indexU];
        // Interpolates between neighbouring entries, using 256 after the last one; with duration
        // 100 s, time 25.5 s, tocEntries[25] = 60 and tocEntries[26] = 64, the offset is 62.
        offset = readLong + (percent - indexU) * ((indexU == 99 ? 256 : tocEntries[indexU + 1]) - readLong);
      }
    }

    // Scales the offset to bytes and clamps it into the audio data; with byteCount 256000, offset
    // 62 gives 62000.
    long seekPosition =
        MathUtils.clamp(
            Math.round((offset / 256) * byteCount),
            headerLength,
            byteCount - 1);

    SeekPoint2 seekPoint = new SeekPoint2(timeUs, dataStartOffset + seekPosition);
    return new Pair2(seekPoint, seekPoint);
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public long getTimeUs(long position) {
    long offset = position - dataStartOffset;
    // Positions before the data start or inside the header map to time 0.
    if (!isSeekable() || offset <= headerLength) {
      return 0;
    }
    long[] tocEntries = Checks.checkNotNull(this.tocEntries);
    double targetPosition = (offset * 256d) / byteCount;
    // Inverts getSeekPoints: with byteCount 256000, offset 62000 gives target 62, which falls in
    // entry 25 (60 to 64) at fraction 0.5, so the result is halfway between 25 s and 26 s, or 25.5
    // s.
    int tocIndex = MathUtils.binarySearchFloor(tocEntries, (long) targetPosition, true, true);
    long timeUsLo = tocPosition(tocIndex);
    long timeUsHi = tocPosition(tocIndex + 1);

    long segmentOffsetLo = tocEntries[tocIndex];
    long segmentOffsetHi =
        tocIndex == 99 ? 256 : tocEntries[tocIndex + 1];

    // Interpolate in the segment.
    double segmentFractionUnits = segmentOffsetLo == segmentOffsetHi ? 0
        : ((targetPosition - segmentOffsetLo) / (segmentOffsetHi - segmentOffsetLo));
    return timeUsLo + Math.round(segmentFractionUnits * (timeUsHi - timeUsLo));
  }

  @Override
  public long getDataEndPosition() {
    return endPosition;
  }

  /**
   * Returns the position in microseconds for a given table of contents index.
   *
   * @param index TOC index.
   * @return Corresponding position (us).
   */
  private long tocPosition(int index) {
    // With durationUs 100000000 and index 25, this gives 25000000.
    return durationUs * index / 100;
  }
}
