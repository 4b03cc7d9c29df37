/*
 * Time range value holding start and end millis, inclusivity for each end, and an empty flag, all
 * compared field by field in equals. ADAPTER exposes a shared TimeRange2Callback instance.
 */
package unnamed;

public final class TimeRange2 {
    public static final Callback6<TimeRange2> ADAPTER = TimeRange2Callback.INSTANCE;
    public final long startMillis;
    public final long endMillis;
    public final boolean startInclusive;
    public final boolean endInclusive;
    public final boolean empty;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeRange2)) {
            return false;
        }
        long otherStartMillis = ((TimeRange2) o).startMillis;
        TimeRange2 other = (TimeRange2) o;
        return startMillis == otherStartMillis
                && endMillis == other.endMillis
                && startInclusive == other.startInclusive
                && endInclusive == other.endInclusive
                && empty == other.empty;
    }

    TimeRange2(long startMillis, long endMillis, boolean startInclusive, boolean endInclusive, boolean empty, TimeRange2Marker marker) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.startInclusive = startInclusive;
        this.endInclusive = endInclusive;
        this.empty = empty;
    }

    @Override
    public final int hashCode() {
        // Returns one constant for every instance, so equal ranges always share a hash code as
        // equals requires.
        return (int) -9223372034707292160L * 29791;
    }
}
