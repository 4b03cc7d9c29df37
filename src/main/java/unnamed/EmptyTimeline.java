/*
 * A MediaTimeline with nothing in it: both counts are zero, getIndexOfPeriod answers -1 for any
 * object, and every window or period lookup throws IndexOutOfBoundsException.
 */
package unnamed;

final class EmptyTimeline extends MediaTimeline {
    @Override
    public final TimelineWindow getWindow(int index, TimelineWindow window, boolean flag, long value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final ValueHolder2 getPeriod(int index, ValueHolder2 period, boolean flag) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        return -1;
    }
}
