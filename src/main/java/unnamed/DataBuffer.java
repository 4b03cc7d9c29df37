/*
 * Reads big- and little-endian integers, doubles, strings and text lines from a byte array,
 * keeping a read position and a limit. Most reads start at position and advance it by the bytes
 * they consume; readChar and peekUnsignedByte only look. The constructors, wrapBuffer and
 * resetBuffer replace the array and limit and start position at 0. setPosition checks 0 <=
 * position <= limit and setLimit checks 0 <= limit <= capacity, but fixed-size reads do not
 * compare against limit, so callers must check remaining() first.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Charsets;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class DataBuffer
{
  /**
   * Index of the next byte to read.
   */
  private int position;
  private byte[] buffer;
  /**
   * End of readable data; remaining() is limit minus position.
   */
  private int limit;

  public DataBuffer()
  {
    // Starts with an empty array and limit 0, so remaining() is 0 and readLine returns null until
    // a buffer is wrapped or reset.
    this.buffer = Util.EMPTY_BYTE_ARRAY;
  }

  /**
   * Copies length bytes from the current position into the start of target.data, advancing this
   * buffer, then sets target's position to 0.
   */
  public void copyTo(BitBuffer target, int length) {
    readBytes(target.data, 0, length);
    target.setPosition(0);
  }

  public int remaining() {
    return this.limit - this.position;
  }

  public int capacity() {
    return this.buffer.length;
  }

  /**
   * Grows the array to exactly minCapacity and keeps its bytes; limit and position do not change,
   * and a smaller request does nothing.
   */
  public void ensureCapacity(int minCapacity)
  {
    if (minCapacity > capacity())
      this.buffer = Arrays.copyOf(this.buffer, minCapacity);
  }

  public byte[] getBuffer()
  {
    return this.buffer;
  }

  public int getLimit()
  {
    return this.limit;
  }

  public int getPosition()
  {
    return this.position;
  }

  // Reads a big-endian char without advancing the position.
  public char readChar()
  {
    return (char)((this.buffer[this.position] & 0xFF) << 8 | (this.buffer[(this.position + 1)] & 0xFF));
  }

  public int peekUnsignedByte()
  {
    return this.buffer[this.position] & 0xFF;
  }

  public void readBytes(byte[] dest, int offset, int length)
  {
    System.arraycopy(this.buffer, this.position, dest, offset, length);
    this.position += length;
  }

  public String readStringUntil(char delimiter)
  {
    // Null means nothing remains, which differs from an empty string returned when the delimiter
    // comes first.
    if (remaining() == 0) return null;

    int i;
    // Scans to the first delimiter byte or to limit; the delimiter is not part of the string.
    for (i = this.position; (i < this.limit) && (this.buffer[i] != delimiter); i++);
    String str = Util.fromUtf8Bytes(this.buffer, this.position, i - this.position);
    this.position = i;

    // Consumes the delimiter when one was found, so the next read starts after it.
    if (this.position < this.limit)
      this.position += 1;

    return str;
  }

  public double readDouble()
  {
    return Double.longBitsToDouble(readLong());
  }

  public int readInt24() {
    // Shifting the first byte to bit 24 and arithmetically back by 8 sign-extends the 24-bit
    // value: bytes FF FF FE give 0xFFFFFFFE, which is -2.
    return (this.buffer[(this.position++)] & 0xFF) << 24 >> 8 | (this.buffer[(this.position++)] & 0xFF) << 8 | this.buffer[(this.position++)] & 0xFF;
  }

  public int readInt() {
    return (this.buffer[(this.position++)] & 0xFF) << 24 | (this.buffer[(this.position++)] & 0xFF) << 16 | (this.buffer[(this.position++)] & 0xFF) << 8 | this.buffer[(this.position++)] & 0xFF;
  }

  public String readLine()
  {
    // Returns null only when no bytes remain; a final line with no terminator is returned as is.
    if (remaining() == 0) {
      return null;
    }
    int i = this.position;
    while ((i < this.limit) && (!Util.isLinebreak(this.buffer[i]))) {
      i++;
    }

    // Skip a UTF-8 byte order mark.
    if ((i - this.position >= 3) && (this.buffer[this.position] == -17) && (this.buffer[(this.position + 1)] == -69) && (this.buffer[(this.position + 2)] == -65))
    {
      this.position += 3;
    }
    String str = Util.fromUtf8Bytes(this.buffer, this.position, i - this.position);
    this.position = i;

    if (this.position == this.limit) {
      return str;
    }

    // A CR is consumed first and then one LF after it, so CR LF counts as one line end, and a lone
    // CR or LF also ends the line.
    if (this.buffer[this.position] == 13) {
      this.position += 1;

      if (this.position == this.limit) {
        return str;
      }

    }

    if (this.buffer[this.position] == 10) {
      this.position += 1;
    }

    return str;
  }

  public int readIntLE()
  {
    return this.buffer[(this.position++)] & 0xFF | (this.buffer[(this.position++)] & 0xFF) << 8 | (this.buffer[(this.position++)] & 0xFF) << 16 | (this.buffer[(this.position++)] & 0xFF) << 24;
  }

  public short readShortLE()
  {
    return (short)(this.buffer[(this.position++)] & 0xFF | (this.buffer[(this.position++)] & 0xFF) << 8);
  }

  public long readLongLE()
  {
    return this.buffer[(this.position++)] & 0xFFL | (this.buffer[(this.position++)] & 0xFFL) << 8 | (this.buffer[(this.position++)] & 0xFFL) << 16 | (this.buffer[(this.position++)] & 0xFFL) << 24 | (this.buffer[(this.position++)] & 0xFFL) << 32 | (this.buffer[(this.position++)] & 0xFFL) << 40 | (this.buffer[(this.position++)] & 0xFFL) << 48 | (this.buffer[(this.position++)] & 0xFFL) << 56;
  }

  /**
   * Returned as a long so a set top bit stays positive: bytes FF FF FF FF give 4294967295.
   */
  public long readUnsignedIntLE()
  {
    return this.buffer[(this.position++)] & 0xFFL | (this.buffer[(this.position++)] & 0xFFL) << 8 | (this.buffer[(this.position++)] & 0xFFL) << 16 | (this.buffer[(this.position++)] & 0xFFL) << 24;
  }

  public String readString(int length)
  {
    if (length == 0) {
      return "";
    }
    // Index of the string's last byte; for length 5 and bytes "abcd" plus a zero, the result is
    // "abcd" and position still moves by 5.
    int i = this.position + length - 1;
    // Drop a trailing zero byte from the string but still consume it.
    int stringLength = (i < this.limit) && (this.buffer[i] == 0) ? length - 1 : length;
    String str = Util.fromUtf8Bytes(this.buffer, this.position, stringLength);
    this.position += length;
    return str;
  }

  public int readUnsignedShortLE()
  {
    return this.buffer[(this.position++)] & 0xFF | (this.buffer[(this.position++)] & 0xFF) << 8;
  }

  /**
   * The four bytes are consumed before the check, so a negative value throws with position already
   * advanced.
   */
  public int readNonNegativeIntLE() {
    int i = readIntLE();
    if (i < 0) {
      throw new IllegalStateException("Top bit not zero: " + i);
    }
    return i;
  }

  public long readLong()
  {
    return (this.buffer[(this.position++)] & 0xFFL) << 56 | (this.buffer[(this.position++)] & 0xFFL) << 48 | (this.buffer[(this.position++)] & 0xFFL) << 40 | (this.buffer[(this.position++)] & 0xFFL) << 32 | (this.buffer[(this.position++)] & 0xFFL) << 24 | (this.buffer[(this.position++)] & 0xFFL) << 16 | (this.buffer[(this.position++)] & 0xFFL) << 8 | this.buffer[(this.position++)] & 0xFFL;
  }

  public String readNullTerminatedString()
  {
    return readStringUntil('\000');
  }

  public String readUtf8String(int length) {
    return readString(length, Charsets.UTF_8);
  }

  public short readShort() {
    return (short)((this.buffer[(this.position++)] & 0xFF) << 8 | this.buffer[(this.position++)] & 0xFF);
  }

  /**
   * Unlike readString(int), a trailing zero byte is kept here.
   */
  public String readString(int length, Charset charset)
  {
    String str = new String(this.buffer, this.position, length, charset);
    this.position += length;
    return str;
  }

  public int readUnsignedByte() {
    return this.buffer[(this.position++)] & 0xFF;
  }

  public int readVarint()
  {
    return readUnsignedByte() << 21 | readUnsignedByte() << 14 | readUnsignedByte() << 7 | readUnsignedByte();
  }

  // Reads a big-endian unsigned short and skips the two bytes after it.
  public int readUnsignedShortPadded()
  {
    int i = (this.buffer[this.position] & 0xFF) << 8 | this.buffer[(this.position + 1)] & 0xFF;
    this.position += 4;
    return i;
  }

  public long readUnsignedInt() {
    return (this.buffer[(this.position++)] & 0xFFL) << 24 | (this.buffer[(this.position++)] & 0xFFL) << 16 | (this.buffer[(this.position++)] & 0xFFL) << 8 | this.buffer[(this.position++)] & 0xFFL;
  }

  public void skip(int bytes)
  {
    // Goes through setPosition, so skipping past limit or below 0 fails the argument check.
    setPosition(this.position + bytes);
  }

  public int readUnsignedShort() {
    return (this.buffer[(this.position++)] & 0xFF) << 8 | this.buffer[(this.position++)] & 0xFF;
  }

  public int readUnsignedInt24()
  {
    return (this.buffer[(this.position++)] & 0xFF) << 16 | (this.buffer[(this.position++)] & 0xFF) << 8 | this.buffer[(this.position++)] & 0xFF;
  }

  public int readNonNegativeInt()
  {
    int i = readInt();
    if (i < 0) {
      throw new IllegalStateException("Top bit not zero: " + i);
    }
    return i;
  }

  public long readNonNegativeLong() {
    long l = readLong();
    if (l < 0L) {
      throw new IllegalStateException("Top bit not zero: " + l);
    }
    return l;
  }

  public long readUtf8Codepoint()
  {
    int i = 0;
    long l = this.buffer[this.position];
    int j;
    // Find the highest zero bit of the first byte to get the sequence length.
    for (j = 7; j >= 0; j--) {
      if ((l & 1 << j) == 0L)
        break;
    }

    // j == 7 means the top bit is clear, a one-byte sequence; j from 0 to 5 keeps the low j bits
    // and expects 7 - j bytes, so 0xE2, whose highest zero is bit 4, keeps 0010 and expects 3
    // bytes.
    if ((j >= 0) && (j < 6))
    {
      l &= (1 << j) - 1;
      i = 7 - j;
    } else if (j == 7)
    {
      i = 1;
    }

    // A lead byte of the form 10xxxxxx (j == 6) or all ones (j == -1) cannot start a sequence.
    if (i == 0) {
      throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + l);
    }
    // Each continuation byte must match 10xxxxxx and appends its low 6 bits below the bits read so
    // far.
    for (j = 1; j < i; j++) {
      int k = this.buffer[(this.position + j)];
      if ((k & 0xC0) == 128) {
        l <<= 6;
        l |= k & 0x3F;
      }
      else {
        throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + l);
      }
    }

    // Position moves only after every byte checks out, so an exception leaves it unchanged.
    this.position += i;
    return l;
  }

  public void resetBuffer(int size) {
    // Reuses the current array when it is big enough, so its old bytes stay; only a larger size
    // allocates a new zeroed array.
    byte[] newBuffer = capacity() < size ? new byte[size] : this.buffer;

    wrapBuffer(newBuffer, size);
  }

  /**
   * Uses the caller's array directly, so later changes to it show up in reads; limit is not
   * checked against its length here.
   */
  public void wrapBuffer(byte[] data, int limit) {
    this.buffer = data;
    this.limit = limit;
    this.position = 0;
  }

  public void wrapBuffer(byte[] data) {
    wrapBuffer(data, data.length);
  }

  public void setLimit(int limit) {
    Assertions.checkArgument((limit >= 0) && (limit <= this.buffer.length));
    this.limit = limit;
  }

  public void setPosition(int position)
  {
    Assertions.checkArgument((position >= 0) && (position <= this.limit));
    this.position = position;
  }

  /**
   * Allocates size zeroed bytes, all of them readable.
   */
  public DataBuffer(int size)
  {
    this.buffer = new byte[size];
    this.limit = size;
  }

  public DataBuffer(byte[] data) {
    this.buffer = data;
    this.limit = data.length;
  }

  public DataBuffer(byte[] data, int limit) {
    this.buffer = data;
    this.limit = limit;
  }
}
