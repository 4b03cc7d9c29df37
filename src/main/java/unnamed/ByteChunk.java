/*
 * Pairs a byte array with an offset and keeps the array reference as given.
 */
package unnamed;

public final class ByteChunk {
  public final byte[] bytes;
  public final int offset;

  public ByteChunk(byte[] bytes, int offset) {
    this.bytes = bytes;
    this.offset = offset;
  }
}
