package unnamed;

/**
 * Reads big-endian variable-length integers whose first byte gives the total length by its highest
 * set bit. state is 1 only after the first byte is read and is cleared before every return.
 */
final class VarintReader3 {
  private static final long[] LENGTH_MASKS = {0x80, 0x40, 0x20, 0x10, 0x8, 0x4, 0x2, 0x1};
  private final byte[] buffer;
  private int state;
  private int varintLength;

  public VarintReader3() {
    buffer = new byte[8];
  }

  public final void reset() {
    state = 0;
    varintLength = 0;
  }

  /**
   * Returns length of the varint (between 1 and 8) from the position of the first set bit.
   * Returns {@code -1} if no length mask is found
   */
  public static int getVarintLength(int firstByte) {
    // Bit 0x80 gives length 1 and 0x01 gives length 8; for example 0x1A has 0x10 as its highest
    // set bit, so the length is 4.
    for (int i = 0; i < 8; i++) {
      if ((firstByte & LENGTH_MASKS[i]) != 0) {
        return i + 1;
      }
    }
    // Only a zero first byte gets here.
    return -1;
  }

  public static long decodeVarint(byte[] data, int length, boolean removeLengthMask) {
    // For example, bytes 0x41 0x02 with length 2 and mask removal give 0x01, then 0x0102 = 258.
    long result = data[0] & 0xFF;
    if (removeLengthMask) {
      // Mask out the varint length marker bit
      result &= ~LENGTH_MASKS[length - 1];
    }
    for (int i = 1; i < length; i++) {
      result <<= 8;
      result |= (data[i] & 0xFF);
    }
    return result;
  }

  /**
   * Resets reader on an attempt to read varint longer than maxAllowedLength
   *
   * @return long value of a varint (clears length mask OR'ed with the value), -1 when it could
   *     not read whole varint or -2 when the varint is longer than maxAllowedLength
   */
  public final long readVarint(
      StreamReader input, boolean allowEndOfInput, boolean removeLengthMask, int maxAllowedLength) {
    if (state == 0) {
      if (!input.tryReadFully(buffer, 0, 1, allowEndOfInput)) {
        return -1;
      }
      varintLength = getVarintLength(buffer[0] & 0xFF);
      if (varintLength == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      state = 1;
    }
    // The first byte is already consumed when -2 is returned.
    if (varintLength > maxAllowedLength) {
      state = 0;
      return -2;
    }
    if (varintLength != 1) {
      ((DefaultExtractorInput) input).tryReadFully(buffer, 1, varintLength - 1, false);
    }
    state = 0;
    return decodeVarint(buffer, varintLength, removeLengthMask);
  }

  public final int getLength() {
    return varintLength;
  }
}
