package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

/**
 * A {@link SeekMap2} for constant bitrate streams based on assumption that the stream
 * has a constant bitrate.
 */
public class ConstantBitrateSeekMap implements SeekMap2 {

    private final long durationUs;
    private final long firstFrameOffset;
    private final int bytesPerFrame;

    private final int bitrate;

    private final long dataSize;
    private final long dataRange;

    private final boolean seekable;

    /**
     * @param inputLength The length of the stream in bytes, or -1 if the length of the stream
     *     is unknown.
     * @param firstFrameOffset The offset of the first frame in the stream.
     * @param bitrate The bitrate in bits per second.
     * @param bytesPerFrame The number of bytes in each frame, or -1 to use 1.
     * @param seekable Whether seeking within the stream is allowed.
     */
    public ConstantBitrateSeekMap(long inputLength, long firstFrameOffset, int bitrate,
                                  int bytesPerFrame, boolean seekable) {
        // Keeps the raw input length, including -1 when unknown.
        this.dataSize = inputLength;
        this.firstFrameOffset = firstFrameOffset;
        this.bytesPerFrame = bytesPerFrame == -1
                ? 1 : bytesPerFrame;
        this.bitrate = bitrate;
        this.seekable = seekable;

        // With an unknown length, no data range is known and durationUs takes this fixed value.
        if (inputLength == -1L) {
            this.dataRange = -1L;
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataRange = inputLength - firstFrameOffset;
            this.durationUs = computeDurationUs(inputLength, firstFrameOffset, bitrate);
        }
    }

    private long timeToPosition(long timeUs) {
        // Bytes = timeUs * bitrate / 8,000,000. For 2,000,000 µs at 128,000 bps this is 32,000,
        // and with 417-byte frames it rounds down to 31,692. Large timeUs times bitrate can
        // overflow.
        long position = (timeUs * bitrate) / (8L * 1000000L);
        int frameSize = bytesPerFrame;
        long number = position / frameSize;
        position = number * frameSize;
        if (dataRange != -1L) {
            // Keeps the position at least one frame before the end of the data, and line 630 keeps
            // it non-negative.
            position = Math.min(position, dataRange - frameSize);
        }
        return firstFrameOffset + Math.max(position, 0);
    }

    private static long computeDurationUs(
            long dataSourceSize, long firstFrameOffset, int bitrate) {
        // For example, 1,000,000 bytes after the offset at 128,000 bps gives 62,500,000 µs. A
        // bitrate of 0 throws ArithmeticException.
        return Math.max(0, dataSourceSize - firstFrameOffset)
                * 8 * 1000000L / bitrate;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /**
     * position is absolute, so the first-frame offset is subtracted before converting to time.
     */
    public long getTimeUsForPosition(long position) {
        return computeDurationUs(position, firstFrameOffset, bitrate);
    }

    @Override
    public boolean isSeekable() {
        // Seeking is possible when the length is known, even if the seekable flag is false.
        return dataRange != -1L
                || seekable;
    }

    @Override
    public SeekMap2.SeekPoints getSeekPoints(long timeUs) {
        // With no length and no seeking, the only point is time 0 at the first frame.
        if (dataRange == -1L && !seekable) {
            return new SeekMap2.SeekPoints(new SeekPoint(0, firstFrameOffset));
        }

        long position = timeToPosition(timeUs);
        long timeUs2 = getTimeUsForPosition(position);
        SeekPoint seekPoint = new SeekPoint(timeUs2, position);
        // If the frame lands before the target and a next frame fits within dataSize, the target
        // is bracketed by two points.
        if (dataRange != -1L && timeUs2 < timeUs) {
            int frameSize = bytesPerFrame;
            if (position + frameSize < dataSize) {
                long position2 = position + frameSize;
                long timeUs3 = getTimeUsForPosition(position2);
                SeekPoint seekPoint2 = new SeekPoint(timeUs3, position2);
                return new SeekMap2.SeekPoints(seekPoint, seekPoint2);
            }
        }
        return new SeekMap2.SeekPoints(seekPoint);
    }

}
