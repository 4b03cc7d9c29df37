/*
 * Feeds a byte range of one buffer to several message digests, slicing each range under a lock on
 * the shared buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

final class ByteBufferDigestSource implements DigestUpdater {
    private final ByteBuffer buffer;

    public ByteBufferDigestSource(ByteBuffer buffer) {
        this.buffer = buffer.slice();
    }

    @Override
    public final void update(MessageDigest[] messageDigests, long offset, int size) {
        ByteBuffer slice;
        synchronized (this.buffer) {
            // Limit is set before position so the new position is never past the old limit; offset
            // 10 and size 5 select bytes 10 to 14.
            this.buffer.limit(((int) offset) + size);
            this.buffer.position((int) offset);
            slice = this.buffer.slice();
        }
        for (MessageDigest digest : messageDigests) {
            // Each digest consumes the slice, so it is rewound before every update.
            slice.position(0);
            digest.update(slice);
        }
    }

    @Override
    public final long getLength() {
        return (long) this.buffer.capacity();
    }
}
