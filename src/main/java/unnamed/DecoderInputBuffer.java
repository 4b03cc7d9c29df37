/*
 * Input buffer for a decoder. It holds the sample bytes in data, optional supplementalData, a
 * timestamp, an encrypted flag and a FormatHolder. ensureSpaceForWrite grows data as needed, and
 * the buffer replacement mode chooses a heap buffer, a direct buffer or an exception. resetFlags
 * clears both buffers for reuse, and flip switches them to reading after a write.
 */
package unnamed;

import com.google.android.exoplayer2.FormatHolder;

import java.nio.ByteBuffer;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public class DecoderInputBuffer extends BitFieldHolder {
    /**
     * Thrown by createBuffer when the replacement mode allows no allocation. It carries the
     * current data capacity (0 when there is no buffer yet) and the capacity that was asked for.
     */
    public static final class InsufficientCapacityException extends IllegalStateException {
        public final int currentCapacity;
        public final int requiredCapacity;

        public InsufficientCapacityException(int currentCapacity, int requiredCapacity) {
            super("Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
            this.currentCapacity = currentCapacity;
            this.requiredCapacity = requiredCapacity;
        }
    }

    static {
        LibraryRegistry.registerLibrary("goog.exo.decoder");
    }

    /**
     * 1 allocates on the heap and 2 allocates a direct buffer. Any other value, including the 0
     * used by createDefault, makes every growth attempt throw InsufficientCapacityException.
     */
    private final int bufferReplacementMode;
    public ByteBuffer data;
    public boolean encrypted;
    public final FormatHolder formatHolder = new FormatHolder();
    /**
     * Extra bytes added to every requested length in ensureSpaceForWrite.
     */
    private final int paddingSize;
    public ByteBuffer supplementalData;
    public long timeUs;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this(bufferReplacementMode, 0);
    }

    private ByteBuffer createBuffer(int capacity) {
        int mode = this.bufferReplacementMode;
        if (mode == 1) {
            return ByteBuffer.allocate(capacity);
        }
        if (mode == 2) {
            return ByteBuffer.allocateDirect(capacity);
        }
        ByteBuffer byteBuffer = this.data;
        throw new InsufficientCapacityException(byteBuffer == null ? 0 : byteBuffer.capacity(), capacity);
    }

    public static DecoderInputBuffer createDefault() {
        return new DecoderInputBuffer(0);
    }

    @Override
    public void resetFlags() {
        super.resetFlags();
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            // clear only resets position and limit; old bytes remain but will be overwritten.
            byteBuffer.clear();
        }
        byteBuffer = this.supplementalData;
        if (byteBuffer != null) {
            byteBuffer.clear();
        }
        this.encrypted = false;
    }

    @EnsuresNonNull({"data"})
    public void ensureSpaceForWrite(int length) {
        // With no buffer yet, exactly paddingSize + length bytes are allocated. Otherwise the
        // current position is also counted. Example: padding 8, length 100, position 50 and
        // capacity 120 need 158 bytes, so a new 158-byte buffer is made, the first 50 bytes are
        // copied in, and writing continues at position 50.
        int capacityNeeded = this.paddingSize + length;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            this.data = createBuffer(capacityNeeded);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = byteBuffer.position();
        int requiredCapacity = capacityNeeded + position;
        if (capacity >= requiredCapacity) {
            this.data = byteBuffer;
            return;
        }
        ByteBuffer newData = createBuffer(requiredCapacity);
        // The new buffer keeps the old byte order, so multi-byte reads decode the same way after
        // growth.
        newData.order(byteBuffer.order());
        if (position > 0) {
            // Flipping limits the copy to the bytes already written, 0 up to position; the old
            // buffer is dropped afterwards.
            byteBuffer.flip();
            newData.put(byteBuffer);
        }
        this.data = newData;
    }

    public final void flip() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            byteBuffer.flip();
        }
        byteBuffer = this.supplementalData;
        if (byteBuffer != null) {
            byteBuffer.flip();
        }
    }

    public final boolean isEncrypted() {
        // Reads bit 30 of the inherited flags, not the encrypted field, so the two can differ.
        return hasFlags(1073741824);
    }

    @EnsuresNonNull({"supplementalData"})
    public void ensureSupplementalDataCapacity(int length) {
        ByteBuffer byteBuffer = this.supplementalData;
        // The replacement is always a heap buffer of exactly length bytes, whatever the
        // replacement mode. A buffer that is already large enough is only cleared, so its capacity
        // can exceed length.
        if (byteBuffer == null || byteBuffer.capacity() < length) {
            this.supplementalData = ByteBuffer.allocate(length);
        } else {
            byteBuffer.clear();
        }
    }

    public DecoderInputBuffer(int bufferReplacementMode, int paddingSize) {
        this.bufferReplacementMode = bufferReplacementMode;
        this.paddingSize = paddingSize;
    }
}
