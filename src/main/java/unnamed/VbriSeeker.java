/*
 * Parses a VBRI header into a table of evenly spaced times and the byte positions reached at each,
 * then uses it for seeking and for mapping positions back to times. parse reads the frame count,
 * computes the duration, and accumulates each segment's scaled size onto the running position.
 * getSeekPoints and adjustTimeUs both do a floor binary search over the parallel times and
 * positions arrays.
 */
package unnamed;

import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.util.Log;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

final class VbriSeeker implements TimeSource
{
    private final long durationUs;
    private final long[] timesUs;
    private final long[] positions;
    private final long dataSize;

    private VbriSeeker(final long[] timesUs, final long[] positions, final long durationUs, final long dataSize) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataSize = dataSize;
    }

    /**
     * Returns null when the frame count is not positive or the entry size is outside 1 to 4. A
     * total that differs from inputLength is only logged; the computed end position is still used.
     */
    public static VbriSeeker parse(final long inputLength, long position, final MpegAudioUtil.Header audioFormat, final DataBuffer dataBuffer) {
        dataBuffer.skip(10);
        final int frameCount = dataBuffer.readInt();
        if (frameCount <= 0) {
            return null;
        }
        final int sampleRate = audioFormat.sampleRate;
        // Frames hold 1152 samples at 32 kHz and above and 576 below that. Example: 100 frames at
        // 44100 Hz gives 100 * 1152 * 1000000 / 44100 ≈ 2,612,244 µs.
        final long durationUs = Util.scaleLargeTimestamp(frameCount, 1000000L * ((sampleRate >= 32000) ? 1152 : 576), sampleRate);
        final int entryCount = dataBuffer.readUnsignedShort();
        final int scale = dataBuffer.readUnsignedShort();
        final int entrySize = dataBuffer.readUnsignedShort();
        dataBuffer.skip(2);
        final long minPosition = position + audioFormat.frameSize;
        final long[] array = new long[entryCount];
        final long[] array2 = new long[entryCount];
        for (int i = 0; i < entryCount; ++i) {
            // Times are spaced evenly: 4 entries over 2,000,000 µs give 0, 500000, 1000000 and
            // 1500000.
            array[i] = i * durationUs / entryCount;
            // Positions are clamped to at least one frame past the start, so the first point lies
            // after the frame that holds this header.
            array2[i] = Math.max(position, minPosition);
            final int segmentSize;
            switch (entrySize) {
                case 1:
                    segmentSize = dataBuffer.readUnsignedByte();
                    break;
                case 2:
                    segmentSize = dataBuffer.readUnsignedShort();
                    break;
                case 3:
                    segmentSize = dataBuffer.readUnsignedInt24();
                    break;
                case 4:
                    segmentSize = dataBuffer.readNonNegativeInt();
                    break;
                default:
                    return null;
            }
            // Segment sizes are stored divided by scale, so they are multiplied back. The long
            // cast keeps the product from overflowing int.
            position += (long) segmentSize * scale;
        }
        if (inputLength != -1L && inputLength != position) {
            Log.w("VbriSeeker", "VBRI data size mismatch: " + inputLength + ", " + position);
        }
        return new VbriSeeker(array, array2, durationUs, position);
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public long getTimeUs() {
        // Returns the end byte position accumulated in parse, not a time.
        return this.dataSize;
    }

    @Override
    public long adjustTimeUs(final long n) {
        // Maps a byte position to the time of the last table entry at or before it. Positions
        // before the first entry clamp to index 0.
        return this.timesUs[Util.binarySearchFloor(this.positions, n, true, true)];
    }

    @Override
    public SeekMap2.SeekPoints getSeekPoints(final long n) {
        final int index = Util.binarySearchFloor(this.timesUs, n, true, true);
        final SeekPoint seekPoint = new SeekPoint(this.timesUs[index], this.positions[index]);
        // If the target falls between two entries, both are returned so the caller can choose.
        // With the times above, a target of 700000 yields the points at 500000 and 1000000; an
        // exact match, or a target at or past the last entry, yields one point.
        if (seekPoint.timeUs < n && index != this.timesUs.length - 1) {
            final int n2 = index + 1;
            return new SeekMap2.SeekPoints(seekPoint, new SeekPoint(this.timesUs[n2], this.positions[n2]));
        }
        return new SeekMap2.SeekPoints(seekPoint);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}
