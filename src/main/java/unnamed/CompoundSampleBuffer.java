/*
 * Merges a run of input buffers into one buffer, so that several samples can be handled as a
 * single unit. append copies each buffer's data and flags into this one. It stops accepting input
 * when the count cap or the byte cap is reached, or when a buffer's Integer.MIN_VALUE flag differs
 * from this buffer's. clear empties the buffer and resets the count, so the next append starts a
 * fresh run.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

final class CompoundSampleBuffer extends Buffer2 {
    private int bufferCount;
    private long lastTimeUs;
    /**
     * Defaults to 32. setMaxBufferCount changes it, and append reads it on every call.
     */
    private int maxBufferCount = 32;

    public CompoundSampleBuffer() {
        super(2, 0);
    }

    @Override
    public final void clear() {
        super.clear();
        this.bufferCount = 0;
    }

    // Merges the other buffer's flags and data into this one; returns false when it does not fit.
    public final boolean append(Buffer2 other) {
        Checks.checkArgument(!other.hasFlag(1073741824));
        Checks.checkArgument(!other.hasFlag(268435456));
        Checks.checkArgument(!other.hasFlag(4));
        Buffer ownData = null;
        // The limits only apply once something has been merged, so the first buffer is accepted
        // whatever its size.
        if (hasSamples()) {
            if (this.bufferCount >= this.maxBufferCount || other.hasFlag(Integer.MIN_VALUE) != hasFlag(Integer.MIN_VALUE)) {
                return false;
            }
            ByteBuffer otherData = other.data;
            // The byte cap is on the total. For example, a position of 3,000,000 plus 80,000
            // incoming bytes gives 3,080,000, which is over 3,072,000, so the buffer is rejected.
            if (otherData != null && (ownData = this.data) != null && ownData.position() + otherData.remaining() > 3072000) {
                return false;
            }
        }
        int previousCount = this.bufferCount;
        this.bufferCount = previousCount + 1;
        // The start time and flag 1 come only from the first buffer of a run. lastTimeUs tracks
        // the newest one.
        if (previousCount == 0) {
            this.timeUs = other.timeUs;
            if (other.hasFlag(1)) {
                addFlag(1);
            }
        }
        if (other.hasFlag(Integer.MIN_VALUE)) {
            addFlag(Integer.MIN_VALUE);
        }
        ByteBuffer incoming = other.data;
        if (incoming != null) {
            // Capacity is grown before put so the copy cannot overflow the target. put also
            // consumes the incoming buffer's remaining bytes.
            ensureSpaceForWrite(incoming.remaining());
            ByteBuffer target = this.data;
            target.put(incoming);
        }
        this.lastTimeUs = other.timeUs;
        return true;
    }

    public final long getLastTimeUs() {
        return this.lastTimeUs;
    }

    public final void setMaxBufferCount(int maxBufferCount) {
        this.maxBufferCount = maxBufferCount;
    }

    public final int getBufferCount() {
        return this.bufferCount;
    }

    public final boolean hasSamples() {
        return this.bufferCount > 0;
    }
}
