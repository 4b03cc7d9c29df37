/*
 * Keeps tracked items in insertion order and cancels or finds them by key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrackList implements Iterable<TrackItem> {
    private final List<TrackItem> items = new ArrayList<>();

    /**
     * Keys are compared by identity, not equals. Matches are collected first and cancelled
     * afterwards, so a cancel that removes its item from this list does not disturb the iteration.
     * Returns false when nothing matched.
     */
    public final boolean stopFor(TrackKey key) {
        List<TrackItem> matching = new ArrayList<>();
        for (TrackItem item : this) {
            if (item.key == key) {
                matching.add(item);
            }
        }
        if (matching.isEmpty()) {
            return false;
        }
        for (TrackItem item : matching) {
            item.task.cancel();
        }
        return true;
    }

    /**
     * Returns the first item whose key is the same object, or null when none matches.
     */
    final TrackItem find(TrackKey key) {
        for (TrackItem item : this) {
            if (item.key == key) {
                return item;
            }
        }
        return null;
    }

    public final void add(TrackItem item) {
        items.add(item);
    }

    public final void remove(TrackItem item) {
        items.remove(item);
    }

    @Override
    public final Iterator<TrackItem> iterator() {
        return items.iterator();
    }
}
