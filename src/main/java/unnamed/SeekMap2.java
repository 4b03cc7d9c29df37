/*
 * Describes how a media stream maps playback time to seek points: whether seeking is possible, the
 * pair of points around a given time, and the total duration. ConstantSeekMap is the unseekable
 * case, which answers every time with one fixed point.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.extractor.SeekPoint;

public interface SeekMap2
{
    boolean isSeekable();

    SeekPoints getSeekPoints(long timeUs);

    long getDurationUs();

    final class SeekPoints
    {
        public final SeekPoint first;

        public final SeekPoint second;

        /**
         * One point is used as both first and second, which toString prints as a single entry.
         */
        public SeekPoints(final SeekPoint first) {
            this(first, first);
        }

        public SeekPoints(final SeekPoint seekPoint, final SeekPoint seekPoint2) {
            // Both points are required, and a null argument fails the check at construction.
            this.first = Assertions.checkNotNull(seekPoint);
            this.second = Assertions.checkNotNull(seekPoint2);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || SeekPoints.class != o.getClass()) {
                return false;
            }
            return this.first.equals(((SeekPoints)o).first) && this.second.equals(((SeekPoints)o).second);
        }

        @Override
        public int hashCode() {
            return this.first.hashCode() * 31 + this.second.hashCode();
        }

        @Override
        public String toString() {
            final String value = String.valueOf(this.first);
            final String value2 = String.valueOf(this.first.equals(this.second) ? "" : ", ".concat(String.valueOf(this.second)));
            return new StringBuilder(value.length() + 2 + value2.length()).append("[").append(value).append(value2).append("]").toString();
        }
    }

    class ConstantSeekMap implements SeekMap2
{
        private final long durationUs;
        private final SeekPoints seekPoints;
        public ConstantSeekMap(long durationUs) {
            this(durationUs, 0L);
        }

        public ConstantSeekMap(final long durationUs, final long startPosition) {
            this.durationUs = durationUs;
            // A zero start position uses the shared start point; otherwise the point is time 0 at
            // byte position startPosition, so 100 gives SeekPoint(0, 100).
            this.seekPoints = new SeekPoints((startPosition == 0L) ? SeekPoint.START : new SeekPoint(0L, startPosition));
        }

        @Override
        public boolean isSeekable() {
                return false;
        }

        @Override
        public SeekPoints getSeekPoints(final long timeUs) {
            // The requested time is ignored, and every call returns the same point built in the
            // constructor.
            return this.seekPoints;
        }

        @Override
        public long getDurationUs() {
            return this.durationUs;
        }
    }
}
