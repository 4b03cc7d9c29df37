/*
 * Index over one fixed segment list: every time query returns the same list, findIndex always
 * gives -1, timestamps are always 0 and size is always 1.
 */
package unnamed;

import java.util.List;

final class FixedSegmentIndex implements SegmentIndex {
    private final List<Segment> segments;

    public FixedSegmentIndex(List<Segment> segments) {
        this.segments = segments;
    }

    @Override
    public List<Segment> getEventsSince(long timeUs) {
        return segments;
    }

    @Override
    public int findIndex(long timeUs) {
        return -1;
    }

    @Override
    public long getTimestamp(int index) {
        return 0;
    }

    @Override
    public int size() {
        return 1;
    }
}
