package unnamed;

/**
 * Reads packed sample values of 8, 16 or 4 bits each.
 */
final class Mp4Reader implements IntSource {

  /**
   * The number of bits used by each stored value.
   */
  private final int fieldSize;
  /**
   * The number of samples.
   */
  private final int count;
  /**
   * Sample counter tracking calls to {@link #getSecondValue()}
   */
  private int counter;
  /**
   * Stored byte when reading 4-bit field size
   */
  private int currentByte;

  private final ParsableByteArray data;

  public Mp4Reader(DataBox stszAtom) {
    data = stszAtom.data;
    // Position 12 skips the box size, type and version/flags words. Only the low byte of the next
    // int is kept as the field size.
    data.setPosition(12);
    fieldSize = data.readInt() & 0x000000FF;
    count = data.readInt();
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public int getSecondValue() {
    if (fieldSize == 8) {
      return data.readUnsignedByte();
    } else if (fieldSize == 16) {
      return data.readUnsignedShort();
    } else {
      // Any field size other than 8 or 16 is read as 4 bits. Even calls read a new byte: 0xA7
      // yields 10, then 7.
      if (counter++ % 2 == 0) {
        currentByte = data.readUnsignedByte();
        // Read the first value from the top four bits.
        return (currentByte & 0xF0) >> 4;
      } else {
        // Read the second value from the bottom four bits.
        return currentByte & 0x0F;
      }
    }
  }

  @Override
  public int getFirstValue() {
    return -1;
  }

}
