/*
 * Reports the wrapped input's peek position, length and position minus a fixed offset, which must
 * not exceed the current position. With a position of 1000 and an offset of 200, getPosition
 * returns 800.
 */
package unnamed;

final class OffsetExtractorInput extends ForwardingExtractorInput {

  // Offset length in bytes of this data.
  private final long offset;

  public OffsetExtractorInput(ExtractorInput input, long offset) {
    super(input);
    Assertions.checkArgument(input.getPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public long getPeekPosition() {
    return super.getPeekPosition() - offset;
  }

  @Override
  public long getLength() {
    return super.getLength() - offset;
  }

  @Override
  public long getPosition() {
    return super.getPosition() - offset;
  }
}
