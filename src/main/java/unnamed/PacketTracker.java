/*
 * Tracks frame boundaries across startFrame, onPayload and onFrameEnd and holds each finished
 * frame as pending until a later call writes it through writer.writeSampleMetadata. startFrame
 * classifies a frame by its unit type, onPayload reads one flag bit from the frame's third payload
 * byte, and onFrameEnd either closes a prefix run or makes the current frame the pending one.
 */
package unnamed;

final class PacketTracker {
  private final TrackOutput2 writer;

  private long pendingEndTimestamp;
  private long pendingTimestamp;
  private long frameTimestamp;
  private long lastTimestamp;

  private int payloadBytes;

  private boolean sawMarker;
  private boolean sawStart;
  private boolean hasPendingFrame;
  private boolean readingPrefix;
  private boolean isKeyFrame;
  private boolean pendingKeyFrame;
  private boolean needsHeader;

  private final void outputSample(int bytesWrittenPastSampleOffset) {
    // No sample is written while pendingEndTimestamp holds this sentinel.
    if (pendingEndTimestamp == -9223372036854775807L) {
      // Do not write any samples without an end timestamp.
      return;
    }

    int sampleFlags = pendingKeyFrame ? 1 : 0;
    // The distance from the pending frame's start to the current frame's start, e.g. 1500 - 1000 =
    // 500, truncated to int.
    int sampleOffset = (int) (frameTimestamp - pendingTimestamp);

    // Output the pending sample
    writer.writeSampleMetadata(pendingEndTimestamp, sampleFlags, sampleOffset, bytesWrittenPastSampleOffset, null);
  }

  public final void startFrame(long pesTimeUs, int newFrameAvailableBytesWritten,
      int firstCuType, long pesStartOffset, boolean isReadingSample) {
    sawMarker = false;
    sawStart = false;
    lastTimestamp = pesStartOffset;
    payloadBytes = 0;
    frameTimestamp = pesTimeUs;

    // Unit types from 32 upwards (except 40) flush a pending sample from the previous frame
    if (firstCuType >= 32 && firstCuType != 40) {
      if (hasPendingFrame && !readingPrefix) {
        if (isReadingSample) {
          outputSample(newFrameAvailableBytesWritten);
        }
        hasPendingFrame = false;
      }
      // Types 32 to 35 and 39 open a prefix run; sawStart is true only for the first frame of a
      // run, because readingPrefix is already set for the later ones.
      if (firstCuType <= 35 || firstCuType == 39) {
        sawStart = !readingPrefix;
        readingPrefix = true;
      }
    }

    // Types 16 through 21 mark key frames; these and types up to 9 need their header byte read in
    // onPayload.
    isKeyFrame = firstCuType >= 16
        && firstCuType <= 21;
    needsHeader = isKeyFrame || firstCuType <= 9;
  }

  public final void onPayload(byte[] data, int offset, int limit) {
    if (!needsHeader) {
      return;
    }
    // Indexes the third payload byte counted across calls: after a one-byte earlier chunk
    // (payloadBytes 1), a chunk starting at 20 gives 21, which is this chunk's second byte.
    int ppsOffset = offset + 2 - payloadBytes;
    if (ppsOffset < limit) {
      sawMarker = (data[ppsOffset] & 0x80) != 0;
      needsHeader = false;
    } else {
      // The byte is not in this chunk, so the passed byte count shifts the index for the next
      // chunk.
      payloadBytes += limit - offset;
    }
  }

  public final void onFrameEnd(long pesEndOffset, int bytesWrittenPastPosition, boolean isLastSampleInFrame) {
    // A marker seen during a prefix run ends the run without creating a pending frame.
    if (readingPrefix && sawMarker) {
      pendingKeyFrame = isKeyFrame;
      readingPrefix = false;
      return;
    }

    // A frame that neither started a prefix run nor carried the marker leaves the pending state
    // unchanged.
    if (!sawStart && !sawMarker) {
      return;
    }

    if (isLastSampleInFrame && hasPendingFrame) {
      // The offset past the current frame start, e.g. pesEndOffset 2000, frameTimestamp 1500 and
      // 10 bytes written give 510.
      int offset = bytesWrittenPastPosition + (int) (pesEndOffset - frameTimestamp);
      outputSample(offset);
    }

    // The current frame becomes the pending one, to be written by a later startFrame or
    // onFrameEnd.
    pendingTimestamp = frameTimestamp;
    pendingEndTimestamp = lastTimestamp;
    pendingKeyFrame = isKeyFrame;
    hasPendingFrame = true;
  }

  public PacketTracker(TrackOutput2 writer) {
    this.writer = writer;
  }

  /**
   * Timestamps, payloadBytes and the key-frame flags keep their values; only the state flags are
   * cleared.
   */
  public final void reset() {
    needsHeader = false;
    sawMarker = false;
    sawStart = false;
    hasPendingFrame = false;
    readingPrefix = false;
  }
}
