/*
 * Immutable record of one frame: its timestamp, size, key-frame and hidden flags, index and count,
 * start and end times, and a quality value, with small nested immutable holders for size and
 * flags.
 */
package unnamed;

public class FrameInfo {
    public final Dimensions dimensions;
    public final Flags flags;
    public final int index;
    public final int count;
    public final long timestamp;
    public final double startTime;
    public final double endTime;
    public final int quality;

    public FrameInfo(long timestamp, Dimensions dimensions, Flags flags, int index, int count, double startTime, double endTime, int quality) {
        this.timestamp = timestamp;
        this.dimensions = dimensions;
        this.flags = flags;
        this.index = index;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
        this.quality = quality;
    }

    /**
     * The comparison is strict, so a frame whose timestamp equals time is not before it.
     */
    public boolean isBefore(long time) { return this.timestamp < time; }

    /**
     * Width and height are stored exactly as given; nothing checks their range.
     */
    public static class Dimensions {
        public final int width;
        public final int height;

        public Dimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Two independent flags set once at construction.
     */
    public static class Flags {
        public final boolean keyFrame;
        public final boolean hidden;

        public Flags(boolean keyFrame, boolean hidden) {
            this.keyFrame = keyFrame;
            this.hidden = hidden;
        }
    }
}
