package unnamed;

/** {@link SampleStream} that applies an offset to all {@link Buffer2#timeUs} values. */
final class OffsetSampleStream implements SampleStream {

  private final SampleStream sampleStream;
  private final long startTimeUs;

  /**
   * @param sampleStream The stream to wrap.
   * @param startTimeUs The offset to apply.
   */
  public OffsetSampleStream(SampleStream sampleStream, long startTimeUs) {
    this.sampleStream = sampleStream;
    this.startTimeUs = startTimeUs;
  }

  /** Returns the wrapped {@link SampleStream}. */
  public SampleStream getSampleStream() {
    return sampleStream;
  }

  @Override
  public final boolean isReady() {
    return sampleStream.isReady();
  }

  @Override
  public final void maybeThrowError() throws LoadException {
    sampleStream.maybeThrowError();
  }

  @Override
  public final int readData(Format2 formatHolder, Buffer2 buffer, int readFlags) {
    int result = sampleStream.readData(formatHolder, buffer, readFlags);
    // -4: a buffer was read
    if (result == -4) {
      // The offset shifts the read buffer's time. The result is clamped at 0 so a negative offset
      // never produces a negative time.
      buffer.timeUs = Math.max(0, buffer.timeUs + startTimeUs);
    }
    return result;
  }

  @Override
  public final int skipData(long positionUs) {
    // The wrapped stream uses its own timeline, so the offset is removed here, the reverse of
    // readData.
    return sampleStream.skipData(positionUs - startTimeUs);
  }
}
