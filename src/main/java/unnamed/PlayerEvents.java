/*
 * Declares lookup of timed events by index, timestamp and count.
 */
package unnamed;

import java.util.List;

public interface PlayerEvents {
    int findIndex(long timestampUs);

    long getTimestamp(int index);

    int size();

    List<TextCue> getEventsSince(long timeUs);
}
