/*
 * Seek map that reports the stream as always seekable. It maps a time to a byte position by
 * converting the time and passing it, with the stored bounds, to RangeInterpolator.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class ProgressiveSeekMap implements SeekMap {

    private final TimeConverter timeMapper;
    private final long durationUs;
    final long dataStart;
    final long dataEnd;
    final long minBytes;
    final long maxBytes;

    @Override
    public final boolean isSeekable() {
        // Always true, so a player may request a seek to any time.
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // The returned SeekPoint keeps the requested timeUs, not the converted value.
        long convertedTime = this.timeMapper.convert(timeUs);
        long position = RangeInterpolator.interpolate(convertedTime, 0L, this.dataStart, this.dataEnd, this.minBytes, this.maxBytes);

        SeekPoint seekPoint = new SeekPoint(timeUs, position);
        // Both sides of the pair hold the same point: there is a single estimate rather than two
        // bracketing points.
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    /**
     * Runs the position through the same converter that seeks use.
     */
    public final long positionToTime(long position) {
        return this.timeMapper.convert(position);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    public ProgressiveSeekMap(TimeConverter timeMapper, long durationUs, long minBytes, long dataStart, long dataEnd, long maxBytes, long minBytes2) {
        this.timeMapper = timeMapper;
        this.durationUs = durationUs;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.minBytes = maxBytes;
        this.maxBytes = minBytes2;
    }
}
