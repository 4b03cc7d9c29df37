/*
 * Immutable record of an event type and timestamp; isStartOrEnd is true only for types 0 and 1,
 * and the marker argument is discarded.
 */
package unnamed;

public final class TimedEvent {
    final int type;
    final long timestamp;

    TimedEvent(int type, long time, TimedEventMarker marker) {
        this.type = type;
        this.timestamp = time;
    }

    public final boolean isStartOrEnd() {
        return this.type == 0 || this.type == 1;
    }
}
