/*
 * Holds a primary and a secondary ByteBuffer together with offset, length and limit values, all
 * set once in the constructor and never changed.
 */
package unnamed;

import java.nio.ByteBuffer;

final class BufferHolder {
    final ByteBuffer buffer;
    final long offset;
    final long length;
    final long limit;
    final ByteBuffer secondaryBuffer;

    BufferHolder(ByteBuffer buffer, long offset, long length, long limit, ByteBuffer secondaryBuffer, CryptoFrame cryptoFrame) {
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
        this.limit = limit;
        this.secondaryBuffer = secondaryBuffer;
    }
}
