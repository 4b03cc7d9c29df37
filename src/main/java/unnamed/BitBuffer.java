package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.nio.charset.Charset;

/**
 * Wraps a byte array, providing a set of methods for reading individual bits from it. Reading of
 * values that are not a whole number of bytes is supported with this class, from {@link
 * #readBit()} to {@link #readLongBits(int)}, as well as the usual byte-level reading methods such
 * as {@link #readString(int, Charset)}.
 */
public final class BitBuffer {
  /**
   * The position is bytePosition * 8 + bitOffset, and bits are read most significant bit first
   * within each byte.
   */
  public byte[] data;
  private int bytePosition;

  /** The current bit offset, in the range [0,7]. */
  private int bitOffset;

  /** The byte offset of the limit. */
  private int limit;

  /**
   * The empty array has a limit of 0, so any read or skip fails until data is set.
   */
  public BitBuffer() {
    data = Util.EMPTY_BYTE_ARRAY;
  }

  public BitBuffer(byte[] data) {
    this(data, data.length);
  }

  public BitBuffer(byte[] data, int limit) {
    this.data = data;
    this.limit = limit;
  }

  /** Sets the backing array and resets the position of the buffer. */
  public void resetData(byte[] data) {
    resetWithLimit(/* data= */ data, /* limit= */ data.length);
  }

  /** Sets the buffer's state using a {@link DataBuffer} */
  public void resetFrom(DataBuffer buffer) {
    resetWithLimit(buffer.getBuffer(), buffer.getLimit());
    // The DataBuffer position is in bytes and is converted to bits. It is set after the new limit
    // so the bounds check uses that limit.
    setPosition(buffer.getPosition() * 8);
  }

  /** Sets the backing array, the limit and resets the position of the buffer. */
  public void resetWithLimit(byte[] data, int limit) {
    this.data = data;
    bytePosition = 0;
    bitOffset = 0;
    this.limit = limit;
  }

  /**
   * Sets the current bit offset within the buffer data.
   *
   * @param position The position in bits from within the buffer data to set, which must lie
   *     within the limit.
   */
  public void setPosition(int position) {
    // Position 19 gives byte 2 and bit offset 3.
    bytePosition = position / 8;
    bitOffset = position - (bytePosition * 8);
    checkBounds();
  }

  /** Skips the specified number of bits in the buffer. */
  public void skipBits(int nBits) {
    // With bit offset 6, skipping 11 bits moves one byte and raises the offset to 9, which carries
    // into the next byte to give offset 1.
    int nBytes = (nBits / 8);
    bytePosition += nBytes;
    bitOffset += (nBits - (nBytes * 8));
    if (bitOffset > 7) {
      bytePosition++;
      bitOffset -= 8;
    }
    checkBounds();
  }

  /** Skips one bit in the buffer. */
  public void skipBit() {
    if (++bitOffset == 8) {
      bitOffset = 0;
      bytePosition++;
    }
    checkBounds();
  }

  /**
   * Reads the next bit value and increments the position by one bit.
   *
   * @return The next bit value.
   */
  public boolean readBit() {
    // The mask 0x80 >> bitOffset picks bit 0 as the most significant bit of the byte.
    boolean returnValue = (data[bytePosition] & (0x80 >> this.bitOffset)) != 0;
    this.skipBit();
    return returnValue;
  }

  /**
   * Reads the given number of bits from the given buffer into a byte array and increments the
   * position accordingly.
   *
   * <p>Whole bytes are filled most significant bit first. Bits of a final partial byte are written
   * to its most significant bits; its remaining low bits are left untouched.
   *
   * @param buffer The array to write the bits into. Bytes not needed to hold <code>numBits</code>
   *     are left untouched.
   * @param offset The offset in the array to start writing bits.
   * @param numBits The number of bits to read.
   */
  public void readBytes(byte[] buffer, int offset, int numBits) {
    int bytes = (numBits) >> 3;
    for (int i = offset; i < offset + bytes; i++) {
      // Each output byte takes the low (8 - bitOffset) bits of the current byte and the top
      // bitOffset bits of the next. When aligned, the second part shifts right by 8 and adds
      // nothing.
      buffer[i] =
          (byte) (data[bytePosition++] << bitOffset);
      buffer[i] |=
          (0xFF & data[bytePosition]) >> (8 - bitOffset);
    }
    int bits = numBits & 0x07;
    if (bits == 0) {
      return;
    }
    // This clears only the top bits of the final byte. With bits = 3, the mask 0x1F keeps its low
    // 5 bits.
    buffer[offset + bytes] &= 0xFF >> bits;
    // Here the partial byte spans two source bytes. bitOffset goes negative so that adding bits
    // gives the count taken from the next byte. With offset 6 and 3 bits, 2 bits come from this
    // byte and 1 from the next, leaving offset 1.
    if (bitOffset + bits > 8) {
      buffer[offset + bytes] |=
          (byte) ((data[bytePosition++] & 0xFF) << bitOffset);
      bitOffset -= 8;
    }
    bitOffset += bits;
    buffer[offset + bytes] |=
        (byte)
            ((data[bytePosition] & 0xFF) >> (8 - bitOffset) << (8 - bits));
    // An offset of 8 is normalised to the start of the next byte.
    if (bitOffset == 8) {
      bitOffset = 0;
      bytePosition++;
    }
    checkBounds();
  }

  /**
   * Sets the bit offset to the next byte boundary. Does nothing if the bit offset already points to
   * the beginning of a byte.
   */
  public void byteAlign() {
    if (bitOffset == 0) {
      return;
    }
    bitOffset = 0;
    bytePosition++;
    checkBounds();
  }

  /**
   * Writes the given number of low bits of a value into the buffer and increments the position
   * accordingly.
   *
   * @param value The value to write into the buffer.
   * @param numBits The number of bits to write.
   */
  public void writeBits(int value, int numBits) {
    // This masks value to its low numBits bits. At 32 the mask is skipped, because Java reduces a
    // shift of 32 to 0 and 1 << 32 would give 1.
    if (numBits < 32) {
      value &= (1 << numBits) - 1;
    }
    // This is the number of bits that still fit in the current byte.
    int firstByteReadSize = Math.min(8 - bitOffset, numBits);
    // Write out bits from the current byte.
    data[bytePosition] &=
        (0xFF00 >> bitOffset) | ((1 << (8 - bitOffset - firstByteReadSize)) - 1);
    data[bytePosition] |= value >>> (numBits - firstByteReadSize) << (8 - bitOffset - firstByteReadSize);
    int remainedNumBits = numBits - firstByteReadSize;
    int newBytePosition = bytePosition + 1;
    // Write out full bytes from the value.
    while (remainedNumBits > 8) {
      data[newBytePosition] = (byte) (value >>> (remainedNumBits - 8));
      remainedNumBits -= 8;
      newBytePosition ++;
    }
    // Write out last partial byte.
    int lastByteReadSize = 8 - remainedNumBits;
    data[newBytePosition] &= (1 << lastByteReadSize) - 1;
    data[newBytePosition] |= (value & ((1  << remainedNumBits) - 1)) << lastByteReadSize;
    // Bytes are written through newBytePosition, so the position moves only once all bits are in
    // place.
    skipBits(numBits);
    checkBounds();
  }

  public int getPosition() {
    return bytePosition * 8 + bitOffset;
  }

  /**
   * Reads up to 32 bits from the buffer.
   *
   * @param numBits The number of bits to read.
   * @return An integer whose bottom <code>numBits</code> bits are set to the next <code>numBits
   *     </code> bits in the buffer, and remaining top bits are set to zero.
   */
  public int readBits(int numBits) {
    if (numBits == 0) {
      return 0;
    }
    // The offset is advanced first and whole bytes are peeled off. With offset 5 and 12 bits, this
    // takes 3 bits, then 8, then 1, leaving offset 1.
    bitOffset += numBits;
    int returnValue = 0;
    while (bitOffset > 8) {
      bitOffset -= 8;
      returnValue |= (data[bytePosition++] & 0xFF) << bitOffset;
    }
    returnValue |= (data[bytePosition] & 0xFF) >> (8 - bitOffset);
    // This drops the bits of the first byte that come before the starting offset. numBits 0 is
    // returned early because >>> 32 would shift by 0.
    returnValue &= 0xffffffff >>> (32 - numBits);
    if (bitOffset == 8) {
      bitOffset = 0;
      bytePosition++;
    }
    checkBounds();
    return returnValue;
  }

  /**
   * Reads up to 64 bits from the buffer.
   *
   * @param numBits The number of bits to read. The maximum value this can take is 64.
   * @return A long whose bottom <code>numBits</code> bits are set to the next <code>numBits</code>
   *     bits in the buffer, and remaining top bits are set to zero.
   */
  public long readLongBits(int numBits) {
    // Java evaluates arguments left to right, so the leading (numBits - 32) bits are read before
    // the final 32.
    return numBits <= 32
        ? Util.toUnsignedLong(readBits(numBits))
        : Util.toLong(readBits(numBits - 32), readBits(32));
  }

  /**
   * Reads a whole number of bytes from the buffer.
   *
   * @param buffer The array into which the read bytes should be written.
   * @param offset The offset within {@code buffer} at which to start writing.
   * @param length The number of bytes to read. The buffer must currently be byte aligned.
   */
  public void readAlignedBytes(byte[] buffer, int offset, int length) {
    // The copy works on whole bytes, so a partial bit offset would misplace every byte.
    Assertions.checkArgument(bitOffset == 0);
    System.arraycopy(data, bytePosition, buffer, offset, length);
    bytePosition += length;
    checkBounds();
  }

  /**
   * Reads a {@code String} from the buffer.
   *
   * @param length The number of bytes from which the String should be decoded.
   * @param charset The character set used for decoding bytes into a String
   * @return The string encoded by the bytes in the stream with the given charset.
   */
  public String readString(int length, Charset charset) {
    byte[] stringBytes = new byte[length];
    readAlignedBytes(/* buffer= */ stringBytes, /* offset= */ 0, length);
    return new String(stringBytes, charset);
  }

  /** Returns the current position in bytes. The buffer must currently be byte aligned. */
  public int getBytePosition() {
    Assertions.checkArgument(bitOffset == 0);
    return bytePosition;
  }

  /** Returns the number of bits yet to be read. */
  public int bitsLeft() {
    // With limit 10, byte 3 and offset 2, this is 56 - 2 = 54 bits.
    return ((limit - bytePosition) * 8) - bitOffset;
  }

  /** Skips the specified number of byte in the buffer. */
  public void skipBytes(int length) {
    Assertions.checkArgument(bitOffset == 0);
    bytePosition += length;
    checkBounds();
  }

  private void checkBounds() {
    // The position may equal the limit only on a byte boundary, meaning every bit has been
    // consumed.
    Assertions.checkArgument(
        bytePosition >= 0
            && (bytePosition < limit || (bytePosition == limit && bitOffset == 0)));
  }
}
