package unnamed;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Wraps a byte array, providing a set of methods for parsing data from it. Using the methods in
 * this class, it is possible to read Exp-Golomb encoded data via the {@link
 * #readUnsignedExpGolombCodedInt()} and {@link #readSignedExpGolombCodedInt()} methods.
 */
public final class BitReader3 {

  /** The array being read. */
  private byte[] buffer;
  /** The end of the range being read from {@link #buffer}. */
  private int end;

  // The offset of the current byte in the buffer.
  private int bytePos;
  // The offset of the current bit in the current byte. Always in [0..7].
  private int bitPos;

  /**
   * Creates a new instance for parsing bits from the given byte array.
   *
   * @param buffer The data to be parsed.
   * @param offset The index in the array of the first byte required. Must be non-negative.
   * @param limit The index in the array where there is no longer required data. Must be
   *     non-negative.
   */
  public BitReader3(byte[] buffer, int offset, int limit) {
    reset(buffer, offset, limit);
  }

  // Checks that the read position still lies within the data.
  private void updateMoreData() {
    // A position is valid if it lies before end, or exactly at end with no bits of that byte
    // consumed.
    Assertions.checkState(bytePos >= 0 && (bytePos < end || (bytePos == end && bitPos == 0)));
  }

  private int readExpGolombCode() {
    int leadingZeros = 0;
    while (!readBit()) {
      leadingZeros++;
    }
    // The value is 2^n - 1 plus the n bits after the marker bit. For example, bits 00101 give n =
    // 2, offset 01 = 1, and value 3 + 1 = 4.
    int codeNum = (1 << leadingZeros) - 1;
    if (leadingZeros > 0) {
      int offset = readBits(leadingZeros);
      codeNum += offset;
    }
    return codeNum;
  }

  /**
   * Returns whether the byte at the given position is an emulation prevention byte, that is a
   * 0x03 that follows two zero bytes.
   */
  private boolean isEmulationPrevention(int acquiredTransforms) {
    // The position needs two preceding bytes and must lie before the end of the data.
    if (2 <= acquiredTransforms && acquiredTransforms < end) {
      // A 0x03 preceded by two zero bytes is an escape byte and is never returned as data.
      return buffer[acquiredTransforms] == (byte) 0x03
          && buffer[acquiredTransforms - 2] == 0x00
          && buffer[acquiredTransforms - 1] == 0x00;
    }
    return false;
  }

  /**
   * Sets the reader to the given data and moves the position to {@code offset}.
   *
   * @param data The data to be read.
   * @param offset The index in the array of the first byte required.
   * @param limit The index in the array where there is no longer required data.
   */
  public void reset(byte[] data, int offset, int limit) {
    this.buffer = data;
    this.bytePos = offset;
    this.end = limit;
    bitPos = 0;
    updateMoreData();
  }

  /**
   * Returns whether or not {@code bitCount} bits are available for reading, before this reader's
   * limit is hit.
   */
  public boolean hasBits(int exception) {
    int acquiredTransforms = bytePos;
    // This splits the count into whole bytes and leftover bits. For example, bitPos 6 plus 3 bits
    // gives one more byte and bit 1.
    int endPosition = bytePos + exception / 8;
    int intermediateBitsUsed = bitPos + (exception - (exception / 8) * 8);
    if (intermediateBitsUsed > 7) {
      endPosition++;
      intermediateBitsUsed -= 8;
    }
    // Each escape byte inside the range moves the end one byte further. After an escape, the next
    // possible one is three bytes on.
    while (++acquiredTransforms <= endPosition && endPosition < end) {
      if (isEmulationPrevention(acquiredTransforms)) {
        endPosition++;
        acquiredTransforms += 2;
      }
    }
    return endPosition < end || (endPosition == end && intermediateBitsUsed == 0);
  }

  /**
   * Reads up to 32 bits.
   *
   * @return An integer whose bits {@code [numBits - 1..0]} are set to the next {@code numBits} bits
   *     in the buffer, where the most significant of these is set at position {@code numBits - 1}.
   */
  public int readBits(int numBits) {
    bitPos += numBits;

    int returnValue = 0;
    // The loop uses > 8 rather than >= 8, so a read ending on a byte boundary leaves the last byte
    // to the code below.
    while (bitPos > 8) {
      bitPos -= 8;
      int nextByte = buffer[bytePos++] & 0xFF;
      // bytePos already points past the consumed byte, so an escape byte there is skipped after
      // its predecessor is used.
      boolean h264Limits = isEmulationPrevention(bytePos);

      returnValue |= nextByte << bitPos;

      if (h264Limits) {
        bytePos++;
      }
    }

    // Takes the top bitPos bits of the current byte.
    returnValue |= (buffer[bytePos] & 0xFF) >> (8 - bitPos);
    if (bitPos == 8) {
      bitPos = 0;
      bytePos++;

      if (isEmulationPrevention(bytePos)) {
        bytePos++;
      }
    }

    updateMoreData();

    // Keep only the low numBits bits of the result.
    int mask2 = 0xFFFFFFFF >>> (32 - numBits);
    // For numBits 32 the shift is 0 and all bits are kept. For numBits 3 the mask is 0b111.
    return returnValue & mask2;
  }

  /** Reads a single bit. */
  public boolean readBit() {
    // Bits are read most significant first within each byte.
    boolean returnValue = (buffer[bytePos] & (0x80 >> bitPos)) != 0;
    skipBit();
    return returnValue;
  }

  /**
   * Returns the next unsigned Exp-Golomb-coded value in the data, and skips over it. The position
   * is advanced to the bit following the Exp-Golomb-code.
   */
  public int readUnsignedExpGolombCodedInt() {
    return readExpGolombCode();
  }

  /**
   * Returns the next signed Exp-Golomb-coded value in the data, and skips over it. The position is
   * advanced to the bit following the Exp-Golomb-code.
   */
  public int readSignedExpGolombCodedInt() {
    int codeNum = readExpGolombCode();
    return ((codeNum % 2 == 0) ? -1 : 1) * ((codeNum + 1) / 2);
  }

  /** Skips a single bit. */
  public void skipBit() {
    // Once all 8 bits of the current byte are consumed, move on to the next byte.
    if (++bitPos == 8) {
      bitPos = 0;
      // Steps over an escape byte, if the next byte is one.
      bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
    }
    updateMoreData();
  }

  /** Skips {@code numBits} bits. */
  public void skipBits(int numBits) {
    int numBytes = numBits / 8;

    int index = bytePos;
    bytePos += numBytes;
    bitPos += numBits - (numBytes * 8);
    if (bitPos > 7) {
      bytePos++;
      bitPos -= 8;
    }

    for (int i = index + 1; i <= bytePos; i++) {
      if (isEmulationPrevention(i)) {
        // Skip the emulation prevention byte.
        bytePos++;
        // A 0x03 breaks the zero run, so the next two positions cannot be escape bytes.
        i += 2;
      }
    }
    updateMoreData();
  }

  /**
   * Returns whether a complete Exp-Golomb-coded value can be read from the current position. The
   * position is left unchanged.
   */
  public boolean canReadExpGolombCodedInt() {
    int initialBytePos = bytePos;
    int initialBitPos = bitPos;
    int leadingZeros = 0;
    // Stops at end so that trailing zeros never read past the data.
    while (bytePos < end && !readBit()) {
      leadingZeros++;
    }
    boolean hitLimit = bytePos == end;

    this.bytePos = initialBytePos;
    this.bitPos = initialBitPos;
    // A code with n leading zeros is 2n + 1 bits long, counted from the restored start position.
    return !hitLimit && hasBits(leadingZeros * 2 + 1);
  }
}
