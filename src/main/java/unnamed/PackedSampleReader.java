package unnamed;

final class PackedSampleReader implements SampleSizeBox {
  private final ByteReader stream;
  private final int sampleSize;
  private final int sampleCount;
  private int lastNibble; // initialised when reading values
  private int counter; // initialised when reading values

  public PackedSampleReader(LeafBox stsz) {
    stream = stsz.data;
    // Only the low byte of the int read here is kept, as the field size in bits.
    stream.setPosition(12);
    sampleSize = stream.readInt() & 0xFF;
    sampleCount = stream.readInt();
  }

  @Override
  public final int readNextValue() {
    // Any size other than 8 or 16 is read as 4-bit values, two per byte.
    if (sampleSize == 8) {
      return stream.readUnsignedByte();
    } else if (sampleSize == 16) {
      return stream.readUnsignedShort();
    } else {
      // Read two samples from the next byte.
      if ((counter++ % 2) == 0) {
        // Read the first value in the byte, which is before the byte's midpoint.
        lastNibble = stream.readUnsignedByte();
        // Drop the bottom 4 bits.
        return (lastNibble & 0xF0) >> 4;
      } else {
        // Read the second value in the byte, which is after the byte's midpoint.
        // Drop the top 4 bits.
        return lastNibble & 0x0F;
      }
    }
  }

  @Override
  public final boolean isPacked() {
    return false;
  }

  @Override
  public final int getSampleCount() {
    return sampleCount;
  }
}
