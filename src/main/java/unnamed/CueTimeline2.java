/*
 * Indexes a fixed list of timed cues so a player can look up event times and the cues active at a
 * time. The constructor copies the cues and stores each start and end in a flat array, at 2i and
 * 2i+1, plus a sorted copy of all those times. findIndex, getTimestamp and size use the sorted
 * copy, while getEventsSince scans the pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class CueTimeline2 implements PlayerEvents {
    private final List<CueEvent> cues;
    private final long[] eventStartEndTimes;
    private final long[] sortedEventTimes;

    @Override
    public int findIndex(long timeUs) {
        int index = ArrayUtil2.binarySearch(sortedEventTimes, timeUs, false, false);
        // Any search result at or past the end is reported as -1. For example, with sorted times
        // {0, 5, 10}, a result of 3 becomes -1.
        return index < sortedEventTimes.length ? index : -1;
    }

    @Override
    public long getTimestamp(int index) {
        // Valid indices run from 0 to twice the cue count minus one, because each cue contributes
        // a start and an end.
        Assertions2.checkArgument(index >= 0);
        Assertions2.checkArgument(index < sortedEventTimes.length);
        return sortedEventTimes[index];
    }

    @Override
    public int size() {
        return sortedEventTimes.length;
    }

    @Override
    public List<Cue> getEventsSince(long timeUs) {
        List<Cue> events = new ArrayList<>();
        List<CueEvent> midCues = new ArrayList<>();
        for (int i = 0; i < cues.size(); i++) {
            // A cue is active when start <= timeUs < end. For example, a cue from 1000 to 2000 is
            // returned at 1000 and 1999 but not at 2000.
            if (eventStartEndTimes[i * 2] <= timeUs && timeUs < eventStartEndTimes[(i * 2) + 1]) {
                CueEvent cueEvent = cues.get(i);
                // -Float.MAX_VALUE marks a cue with no set line; such cues are collected apart so
                // they can be given positions.
                if (cueEvent.cue.line == -Float.MAX_VALUE) {
                    midCues.add(cueEvent);
                } else {
                    events.add(cueEvent.cue);
                }
            }
        }
        Collections.sort(midCues, (first, second) -> compareByStartTime(first, second));
        // Cues without a set line get consecutive negative line numbers in start time order.
        for (int i = 0; i < midCues.size(); i++) {
            // Cues with a set line come first in the result. For example, unset cues starting at
            // 30, 10 and 20 get lines -3, -1 and -2.
            events.add(
                    midCues.get(i).cue.buildUpon().setLine(-1 - i, 1).build());
        }
        return events;
    }

    private static int compareByStartTime(CueEvent first, CueEvent second) {
        return Long.compare(first.startTime, second.startTime);
    }

    public CueTimeline2(List<CueEvent> cues) {
        // The list is copied, so later changes to the caller's list don't affect the timeline.
        this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
        eventStartEndTimes = new long[cues.size() * 2];
        for (int i = 0; i < cues.size(); i++) {
            CueEvent cueEvent = cues.get(i);
            eventStartEndTimes[i * 2] = cueEvent.startTime;
            eventStartEndTimes[(i * 2) + 1] = cueEvent.endTime;
        }
        // Times are kept with duplicates, so two cues that share a boundary still give size 4.
        sortedEventTimes = Arrays.copyOf(eventStartEndTimes, eventStartEndTimes.length);
        Arrays.sort(sortedEventTimes);
    }
}
