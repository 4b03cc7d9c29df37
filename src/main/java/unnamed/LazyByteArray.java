/*
 * Byte data whose subclass computes the bytes on demand. They are cached through a weak reference,
 * so after garbage collection the next getBytes recomputes them.
 */
package unnamed;

import java.lang.ref.WeakReference;

abstract class LazyByteArray extends ByteData {
    /**
     * Shared reference to null, so the first getBytes call always computes.
     */
    private static final WeakReference emptyReference = new WeakReference(null);
    private WeakReference cachedBytes = emptyReference;

    LazyByteArray(byte[] bytes) {
        super(bytes);
    }

    @Override
    final byte[] getBytes() {
        synchronized (this) {
            byte[] bytes = (byte[]) this.cachedBytes.get();
            if (bytes == null) {
                bytes = computeBytes();
                this.cachedBytes = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }

    protected abstract byte[] computeBytes();
}
