/*
 * Assigns timestamps to audio frames from the running sample count, anchored at the first buffer's
 * timestamp. Once a frame header yields no sample count, it returns raw buffer timestamps until
 * reset.
 */
package unnamed;

import java.nio.ByteBuffer;

final class FrameTimestampTracker {

    private long frameCount;
    private long baseTimestamp;
    private boolean reachedEnd;

    /**
     * Computes base + max(0, (count - 529) * 1000000 / rate). At rate 44100 and count 1681, that
     * adds 1152000000 / 44100 = 26122 microseconds.
     */
    private long computeTimestamp(long timeUs) {
        return baseTimestamp + Math.max(0, ((frameCount - 529) * 1000000) / timeUs);
    }

    public final long readTimestamp(Format format, Buffer2 buffer) {
        if (frameCount == 0) {
            baseTimestamp = buffer.timestamp;
        }
        if (reachedEnd) {
            return buffer.timestamp;
        }
        ByteBuffer data = buffer.data;
        data.getClass();
        int frameHeader = 0;
        // Reads the first four bytes big-endian into one header int.
        for (int i = 0; i < 4; i++) {
            int byteValue = data.get(i) & 0xFF;
            frameHeader <<= 8;
            frameHeader |= byteValue;
        }
        int frameSampleCount = Mp3FrameUtil.getSamplesPerFrame(frameHeader);
        if (frameSampleCount == -1) {
            reachedEnd = true;
            frameCount = 0;
            baseTimestamp = buffer.timestamp;
            return buffer.timestamp;
        }
        // The timestamp uses the count from before this frame's samples are added.
        long timestamp = computeTimestamp(format.sampleRate);
        frameCount += frameSampleCount;
        return timestamp;
    }

    public final long getCurrentTimestamp(Format format) {
        return computeTimestamp(format.sampleRate);
    }

    public final void reset() {
        baseTimestamp = 0;
        frameCount = 0;
        reachedEnd = false;
    }
}
