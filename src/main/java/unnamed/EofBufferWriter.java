package unnamed;

import java.nio.ByteBuffer;

/** A {@link BufferWriter} that will write out an empty EOF box. */
final class EofBufferWriter extends BufferWriter {
    @Override
    protected final void write(ByteBuffer buffer) {}

  /**
   * The argument is ignored; the box type is always "eof ", padded to four characters.
   */
  EofBufferWriter(String eof) {
    super("eof ");
  }
}
