package unnamed;

/** Reads/peeks the duration of a PS stream. */
final class PsDurationReader {

  private final TimestampAdjuster timestampAdjuster;
  private final ParsableByteArray packetBuffer;

  private boolean lastScrRead;
  private boolean firstScrRead;
  /**
   * Despite its name, this becomes true only once readEndOfStream has run.
   */
  private boolean readStarted; // Set once the duration read has finished.
  private long lastScrPts;
  private long firstScrPts;
  private long durationUs;

  /** Creates a new instance for scanning durations of the PS streams. */
  PsDurationReader() {
    // An offset of 0 is passed in, so timestamps are adjusted relative to 0.
    this.timestampAdjuster = new TimestampAdjuster(0L);
    // -9223372036854775807 marks a timestamp or duration as unset.
    lastScrPts = -9223372036854775807L;
    firstScrPts = -9223372036854775807L;
    durationUs = -9223372036854775807L;
    this.packetBuffer = new ParsableByteArray();
  }

  /**
   * Returns the duration of the stream last read by
   * {@link #readDuration(ExtractorInput, PositionHolder)}, or -9223372036854775807 (unset) if it
   * has not been calculated yet.
   */
  public long getDurationUs() {
    return durationUs;
  }

  /** Returns the timestamp adjuster used for PTS and SCR timestamps. */
  public TimestampAdjuster getTimestampAdjuster() {
    return timestampAdjuster;
  }

  /** Returns whether the duration read has finished. */
  public boolean isReadStarted() {
    return readStarted;
  }

  /**
   * Reads the duration of the stream from the given {@link ExtractorInput}. The read process
   * spans multiple calls. The last SCR value in the stream is obtained by peeking the last 20 000
   * bytes of the stream, the first SCR value by peeking its first 20 000 bytes.
   *
   * @param input The {@link ExtractorInput} to read from.
   * @param seekPosition Receives the position to seek to when a seek is needed.
   * @return 0 to continue, or 1 if the input must first be moved to the position in
   *     {@code seekPosition}.
   */
  public int readDuration(ExtractorInput input, PositionHolder seekPosition) {
    if (!lastScrRead) {
      return readLastScr(input, seekPosition);
    }
    if (lastScrPts == -9223372036854775807L) {
      return readEndOfStream(input);
    }
    if (!firstScrRead) {
      return readFirstScr(input, seekPosition);
    }
    if (firstScrPts == -9223372036854775807L) {
      return readEndOfStream(input);
    }
    // Both values go through the same adjuster so they are on one time base before subtracting.
    long firstScr = timestampAdjuster.adjustTsTimestamp(firstScrPts);
    long lastScr = timestampAdjuster.adjustTsTimestamp(lastScrPts);
    durationUs = lastScr - firstScr;
    // A negative result, as when the last SCR is below the first, is stored as unset instead.
    if (durationUs < 0) {
      PlayerLog.warn(
          "PsDurationReader",
          "Invalid duration: " + durationUs + ". Using TIME_UNSET instead.");
      durationUs = -9223372036854775807L;
    }
    return readEndOfStream(input);
  }

  private int readFirstScr(ExtractorInput input, PositionHolder seekPosition) {
    long inputLength = input.getLength();
    // The search window is capped at 20000 bytes; a 5000-byte input is searched whole.
    int bytesToSearch = (int) Math.min(20000, inputLength);
    long searchStartPosition = 0;

    // Bytes are only peeked from position 0, so the caller must seek there first and call again.
    if (input.getPosition() != searchStartPosition) {
      seekPosition.position = searchStartPosition;
      return 1; // Seek needed.
    }

    packetBuffer.reset(bytesToSearch);
    input.resetPeekPosition();
    input.peekFully(packetBuffer.getData(), 0, bytesToSearch);
    firstScrPts = findFirstScrPts(packetBuffer);
    firstScrRead = true;
    return 0; // Continue.
  }

  private int readLastScr(ExtractorInput input, PositionHolder seekPosition) {
    long inputLength = input.getLength();
    int bytesToSearch = (int) Math.min(20000, inputLength);
    // For an input of 100000 bytes the search starts at 80000; for one shorter than 20000 it
    // starts at 0.
    long searchStartPosition = inputLength - bytesToSearch;

    if (input.getPosition() != searchStartPosition) {
      seekPosition.position = searchStartPosition;
      return 1; // Seek needed.
    }

    packetBuffer.reset(bytesToSearch);
    input.resetPeekPosition();
    input.peekFully(packetBuffer.getData(), 0, bytesToSearch);
    lastScrPts = findLastScrPts(packetBuffer);
    lastScrRead = true;
    return 0; // Continue.
  }

  private int readEndOfStream(ExtractorInput input) {
    // Drops the search data so the 20000-byte buffer is not kept.
    packetBuffer.resetData(PlayerUtil.EMPTY_BYTE_ARRAY);
    readStarted = true;
    input.resetPeekPosition();
    return 0; // Continue.
  }

  private long findFirstScrPts(ParsableByteArray packetBuffer) {
    int startOffset = packetBuffer.getPosition();
    int endOffset = packetBuffer.limit();
    // Stops 3 bytes before the end so readInt32 never reads past the limit.
    for (int i = startOffset; i < endOffset - 3; i++) {
      int nextStartCode = readInt32(packetBuffer.getData(), i);
      if (nextStartCode == 442) { // Pack start code.
        // A failed header check only moves on to the next offset; readScrTimestamp restores the
        // position it starts from.
        packetBuffer.setPosition(i + 4); // Skip packet start code.
        long scrPts = readScrTimestamp(packetBuffer);
        if (scrPts != -9223372036854775807L) {
          return scrPts;
        }
      }
    }
    return -9223372036854775807L; // SCR pts not found.
  }

  private long findLastScrPts(ParsableByteArray packetBuffer) {
    int startOffset = packetBuffer.getPosition();
    int endOffset = packetBuffer.limit();
    // Scans backwards so the nearest pack start code to the end wins.
    for (int i = endOffset - 4; i >= startOffset; i--) {
      int nextStartCode = readInt32(packetBuffer.getData(), i);
      if (nextStartCode == 442) { // Pack start code.
        packetBuffer.setPosition(i + 4); // Skip packet start code.
        long scrPts = readScrTimestamp(packetBuffer);
        if (scrPts != -9223372036854775807L) {
          return scrPts;
        }
      }
    }
    return -9223372036854775807L; // SCR pts not found.
  }

  private int readInt32(byte[] bytes, int startPosition) {
    return (bytes[startPosition] & 0xFF) << 24
        | (bytes[startPosition + 1] & 0xFF) << 16
        | (bytes[startPosition + 2] & 0xFF) << 8
        | (bytes[startPosition + 3] & 0xFF);
  }

  /**
   * Peeks 9 bytes without moving the buffer position; returns unset if fewer than 9 remain or the
   * marker bits do not match.
   */
  public static long readScrTimestamp(ParsableByteArray packetBuffer) {
    int initialPosition = packetBuffer.getPosition();
    if (packetBuffer.bytesLeft() < 9) {
      return -9223372036854775807L;
    }

    byte[] scrBytes = new byte[9];
    packetBuffer.readBytes(scrBytes, 0, scrBytes.length);
    packetBuffer.setPosition(initialPosition);

    if (!isPackHeader(scrBytes)) {
      return -9223372036854775807L;
    }
    return parseScrTimestamp(scrBytes);
  }

  /** Returns a boolean indicating whether the data bytes represent a pack header. */
  private static boolean isPackHeader(byte[] data) {
    if ((data[0] & 0xC4) != 0x44) { // '01xx x1xx'
      return false;
    }
    if ((data[2] & 0x04) != 0x04) { // xxxx x1xx
      return false;
    }
    if ((data[4] & 0x04) != 0x04) { // xxxx x1xx
      return false;
    }
    if ((data[5] & 0x01) != 0x01) { // xxxx xxx1
      return false;
    }
    if ((data[8] & 0x03) != 0x03) { // xxxx xx11
      return false;
    }
    return true;
  }

  /** Parses the SCR timestamp from the pack header in the provided data. */
  private static long parseScrTimestamp(byte[] data) {
    // Puts together a 33-bit value from bit fields in bytes 0 to 4, skipping the marker bits
    // checked in isPackHeader.
    long pts = ((long) data[0] & 0x38) << 27
        | ((long) data[0] & 0x03) << 28
        | ((long) data[1] & 0xFF) << 20
        | ((long) data[2] & 0xF8) << 12
        | ((long) data[2] & 0x03) << 13
        | ((long) data[3] & 0xFF) << 5
        | ((long) data[4] & 0xF8) >> 3;
    return pts;
  }
}
