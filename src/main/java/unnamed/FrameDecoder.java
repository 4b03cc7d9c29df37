/*
 * Decodes splice commands from sample buffers. It reads a fixed bit-level header to get a 33-bit
 * pts adjustment, the command length and the command type, then hands a byte reader to the parser
 * for that type. A TimestampAdjuster is kept between calls and passed to the time-based parsers.
 */
package unnamed;

import java.nio.ByteBuffer;

/** Decodes {@link SpliceCommand SpliceCommands} from {@link DecoderInputBuffer}s. */
public final class FrameDecoder extends MetadataDecoderBase {

  private TimestampAdjuster decoder;
  private final DataBuffer dataReader;
  private final BitBuffer bitReader;

  /** Creates a new decoder. */
  public FrameDecoder() {
    dataReader = new DataBuffer();
    bitReader = new BitBuffer();
  }

  @Override
  protected Metadata3 decode(DecoderInputBuffer inputBuffer, ByteBuffer buffer) {
    TimestampAdjuster ptsAdjuster = decoder;
    if (ptsAdjuster == null || inputBuffer.subsampleOffsetUs != ptsAdjuster.getTimestampOffsetUs()) {
      // Recreate the adjuster whenever the buffer's offset no longer matches it.
      decoder = ptsAdjuster = new TimestampAdjuster(inputBuffer.timeUs);
      ptsAdjuster.adjustSampleTimestamp(inputBuffer.timeUs - inputBuffer.subsampleOffsetUs);
    }
    byte[] data = buffer.array();
    int size = buffer.limit();
    // Both readers are reset over the same backing bytes with the buffer's limit as the size, so
    // the bit offsets and byte offsets below refer to the same data.
    dataReader.reset(data, size);
    bitReader.reset(data, size);
    // Skip to the 33-bit pts adjustment.
    bitReader.skipBits(39);
    long ptsAdjustment = bitReader.readBits(1);
    // Builds the 33-bit value from 1 high bit and 32 low bits. The mask stops the int from
    // readBits sign-extending, so high bit 1 with low bits 0x80000000 gives 0x180000000.
    ptsAdjustment = (ptsAdjustment << 32) | (bitReader.readBits(32) & 0xFFFFFFFFL);
    bitReader.skipBits(20);
    int commandLength = bitReader.readBits(12);
    int commandType = bitReader.readBits(8);

    SpliceCommand command = null;
    // The header just read is 39+1+32+20+12+8 = 112 bits, or 14 bytes, and skipping them puts the
    // byte reader where the command body starts.
    dataReader.skipBytes(14 /* bytes read so-far */);
    switch (commandType) {
      case 0:
        command = new SpliceNullCommand();
        break;
      case 4:
        command = SpliceScheduleCommand.parse(dataReader);
        break;
      case 5:
        command = SpliceInsertCommand.parse(dataReader, ptsAdjustment, decoder);
        break;
      case 6:
        command = TimeRange.parse(dataReader, ptsAdjustment, decoder);
        break;
      case 255:
        // Only the private command is given the command length read from the header.
        command = PrivateCommand.parse(dataReader, commandLength, ptsAdjustment);
        break;
      default:
        // Do nothing.
        break;
    }

    // Types not listed above leave command null, which yields an empty Metadata3 rather than an
    // error.
    return command == null ? new Metadata3() : new Metadata3(command);
  }
}
