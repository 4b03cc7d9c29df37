/*
 * Binary-searches a stream by sample number. Each seek scans ahead for two consecutive frame
 * headers: a 16-bit sync word match confirmed by FrameHeaderParser, which writes the frame's first
 * sample number into a shared scratch holder. The sample numbers of the two frames bracket the
 * target, and the result says whether the target lies in the first frame or whether the search
 * should move forward or back.
 */
package unnamed;

final class FrameSeeker implements TimestampSeeker {

  private final LongOperator metadata;
  private final int syncWord;
  private final SampleNumberHolder scratch;

  private final long findNextSyncPosition(StreamReader input) {
    // Scanning stops 6 bytes short of the end, for example at length 100 the last candidate
    // position is 93.
    while (input.getPeekPosition() < input.getLength() + -6L) {
      LongOperator meta = metadata;
      int sync = syncWord;
      SampleNumberHolder buf = scratch;
      long position = input.getPeekPosition();
      byte[] bytes = new byte[2];
      DefaultExtractorInput extractor = (DefaultExtractorInput) input;
      extractor.tryPeekFully(bytes, 0, 2, false);
      // Reads the two peeked bytes as a big-endian 16-bit value, for example 0xFF then 0xF8 gives
      // 0xFFF8.
      if (((bytes[0] & 0xff) << 8 | bytes[1] & 0xff) != sync) {
        input.resetPeekPosition();
        // Moves the peek position back to the candidate byte, undoing the two-byte peek before
        // stepping ahead by one below.
        extractor.advancePeekPosition((int) (position - input.getPeekPosition()), false);
      } else {
        ParsableByteArray packet = new ParsableByteArray(16);
        System.arraycopy(bytes, 0, packet.getData(), 0, 2);
        // Up to 14 more bytes fill the 16-byte packet, and the limit is set to the bytes actually
        // read, so a short tail still gets a header check.
        packet.setLimit(StreamHelper.readUpTo(input, packet.getData(), 2, 14));
        input.resetPeekPosition();
        extractor.advancePeekPosition((int) (position - input.getPeekPosition()), false);
        // On a valid header the loop exits with the peek position on the frame start and scratch
        // holding its sample number.
        if (FrameHeaderParser.checkFrameHeader(packet, meta, sync, buf)) {
          break;
        }
      }
      extractor.advancePeekPosition(1, false);
    }
    // A frame found inside the loop always sits before this bound, so reaching it means no frame
    // was found. The peek position then moves to the end, and totalSamples stands in as the sample
    // number.
    if (input.getPeekPosition() >= input.getLength() + -6L) {
      long length = input.getLength();
      long position = input.getPeekPosition();
      ((DefaultExtractorInput) input).advancePeekPosition((int) (length - position), false);
      return metadata.totalSamples;
    }
    return scratch.sampleNumber;
  }

  @Override
  public final SeekResult seek(StreamReader input, long targetPosition) {
    long peekPosition = input.getPeekPosition();
    long firstSync = findNextSyncPosition(input);
    long positionBefore = input.getPeekPosition();
    // Skipping at least max(6, minFrameSize) bytes keeps the second scan from matching the same
    // header again.
    int max = Math.max(6, metadata.minFrameSize);
    ((DefaultExtractorInput) input).advancePeekPosition(max, false);
    long secondSync = findNextSyncPosition(input);
    long positionAfter = input.getPeekPosition();
    // Target within [firstSync, secondSync) is in the first frame, so the result points at that
    // frame's start.
    if (firstSync <= targetPosition && secondSync > targetPosition) {
      return SeekResult.targetFound(positionBefore);
    }
    if (secondSync <= targetPosition) {
      return SeekResult.underestimated(secondSync, positionAfter);
    }
    // Target before the first frame: the search moves back, keeping the peek position from before
    // this seek.
    return SeekResult.overestimated(firstSync, peekPosition);
  }

  @Override
  public final void release() {}

  FrameSeeker(LongOperator metadata, int firstFramePosition, FrameSeekerOwner type) {
    super();
    this.metadata = metadata;
    this.syncWord = firstFramePosition;
    this.scratch = new SampleNumberHolder();
  }
}
