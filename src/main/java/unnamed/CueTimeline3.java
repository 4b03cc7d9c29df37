/*
 * Serves cue events from two parallel arrays: cueTimesUs holds the event times and cues holds the
 * cue shown from each time, so index k in one matches index k in the other. findIndex and
 * getEventsSince binary-search the times, so they must be in ascending order. getEventsSince
 * returns at most one cue and skips Cue.EMPTY.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

final class CueTimeline3 implements PlayerEvents {
    private final Cue[] cues;
    private final long[] cueTimesUs;

    public CueTimeline3(Cue[] cues, long[] cueTimesUs) {
        this.cues = cues;
        this.cueTimesUs = cueTimesUs;
    }

    @Override
    public final int findIndex(long j) {
        int nextIndex = ByteStrings.binarySearchCeil(cueTimesUs, j, false, false);
        // There is no time at or after j, so -1 tells the caller there is no next event.
        if (nextIndex >= cueTimesUs.length) {
            return -1;
        }
        return nextIndex;
    }

    @Override
    public final long getTimestamp(int i) {
        boolean z = true;
        // Together the two checks accept only 0 <= i < size().
        Assertions2.checkArgument(i >= 0);
        if (i >= cueTimesUs.length) {
            z = false;
        }
        Assertions2.checkArgument(z);
        return cueTimesUs[i];
    }

    @Override
    public final int size() {
        return cueTimesUs.length;
    }

    @Override
    public final List<Cue> getEventsSince(long j) {
        // The floor search picks the cue in effect at j. A result of -1 means j comes before every
        // cue time.
        int cueIndex = ByteStrings.binarySearchFloor(cueTimesUs, j, true, false);
        if (cueIndex != -1) {
            Cue cue = cues[cueIndex];
            if (cue != Cue.EMPTY) {
                return Collections.singletonList(cue);
            }
        }
        return Collections.emptyList();
    }
}
