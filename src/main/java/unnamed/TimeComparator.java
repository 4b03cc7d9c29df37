/*
 * Shared stateless comparator that casts both arguments to ExoPlayer's Format and compares them by
 * subtracting their bitrates.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.util.Comparator;

// Orders formats by descending bitrate.
final class TimeComparator implements Comparator {
    static final Comparator INSTANCE = new TimeComparator();

    private TimeComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // Example: bitrates 128000 and 64000 give a negative result, which puts the 128000 format
        // first.
        return ((Format) second).bitrate - ((Format) first).bitrate;
    }
}
