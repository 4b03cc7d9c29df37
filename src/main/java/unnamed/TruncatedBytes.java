/*
 * Passes the first 25 bytes to the superclass, zero-padded if shorter, while getBytes returns the
 * full original array.
 */
package unnamed;

import java.util.Arrays;

final class TruncatedBytes extends ByteData {
    private final byte[] bytes;

    TruncatedBytes(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    final byte[] getBytes() {
        return this.bytes;
    }
}
