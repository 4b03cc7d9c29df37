package unnamed;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Wraps a byte array, providing methods that allow it to be read as a bitstream.
 */
public final class BitReader {

  private final byte[] data; // 缓冲区
  private final int limit; // 长度

  private int bytePos; // 字节位置
  private int bitPos; // 字节内的位位置

  public BitReader(byte[] data) {
    this.data = data; // 缓冲区
    this.limit = data.length; // 长度
  }

  private void checkPosition() {
    // bytePos>=0 && (bytePos<limit || (bytePos==limit && bitPos==0))
    Assertions.checkState(
        bytePos >= 0
            && (bytePos < limit || (bytePos == limit && bitPos == 0)));
  }

  /**
   * 获取位的位置
   *
   * @return 返回位的位置
   */
  public int getBitPosition() {
    return bytePos * 8 + bitPos;
  }

  public boolean readBoolean() {
    // Bits are read least significant first within each byte.
    boolean returnValue = (((data[bytePos] & 0xFF) >> bitPos) & 0x01) == 1;
    skipBits(1);
    return returnValue;
  }

  public int readBits(int numBits) {
    int currentByteIndex = bytePos;
    // Takes at most the bits left in the current byte. With bitPos 5 that is 3 bits.
    int bitsRead = Math.min(numBits, 8 - bitPos);
    int nextByteIndex = currentByteIndex + 1;

    // Take the available bits from the current byte.
    int returnValue = ((data[currentByteIndex] & 0xFF) >> bitPos) & (0xFF >> (8 - bitsRead));

    // Take the remainder of bits from the following bytes.
    while (bitsRead < numBits) {
      // Later bytes fill higher bit positions, in little-endian bit order.
      returnValue |= (data[nextByteIndex] & 0xFF) << bitsRead;
      bitsRead += 8;
      nextByteIndex++;
    }

    skipBits(numBits);
    // Masks off the bits read past numBits. With numBits 0, the unsigned shift by 32 wraps to 0,
    // so nothing is masked off.
    return returnValue & (0xFFFFFFFF >>> (32 - numBits));
  }

  public void skipBits(int numBits) {
    int numBytes = numBits / 8;
    bytePos += numBytes;
    // Example: bitPos 6, skipping 11 bits gives numBytes 1 and bitPos 9, which then carries to the
    // next byte with bitPos 1.
    bitPos += numBits - (numBytes * 8);
    if (bitPos > 7) {
      bytePos++;
      bitPos -= 8;
    }

    // The cursor may stop exactly at the end of the data, but never past it.
    checkPosition();
  }
}
