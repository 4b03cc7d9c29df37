/*
 * Wraps a stream reader so that its position, peek position and length all appear shifted down by
 * a fixed offset.
 */
package unnamed;

final class OffsetExtractorInput2 extends ForwardingExtractorInput {

  private final long offset;

  public OffsetExtractorInput2(StreamReader input, long offset) {
    super(input);
    // Requires the peek position to be at or past the offset, for example offset 100 and
    // underlying peek 150 report 50.
    Checks.checkArgument(input.getPeekPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public final long getPosition() {
    return super.getPosition() - this.offset;
  }

  @Override
  public final long getPeekPosition() {
    return super.getPeekPosition() - this.offset;
  }

  @Override
  public final long getLength() {
    return super.getLength() - this.offset;
  }
}
