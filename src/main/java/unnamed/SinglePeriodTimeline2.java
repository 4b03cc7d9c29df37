/*
 * A timeline with exactly one window and one period, both identified by fixed placeholder ids. The
 * window carries the media item and is flagged as a placeholder, and the period is bound to that
 * single window with no ad state.
 */
package unnamed;

public final class SinglePeriodTimeline2 extends Timeline {

    private final MediaConfig mediaItem;

    @Override
    public final Window3 getWindow(int windowIndex, Window3 window3, long defaultPositionProjectionUs) {
        // windowIndex and the projection argument are ignored, so every call refills the caller's
        // window with the same values.
        window3.set(Window3.SINGLE_WINDOW_UID, mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);

        window3.isPlaceholder = true;

        return window3;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // The check is by reference, so an equal but distinct uid object yields -1.
        if (uid == PeriodUids.PLACEHOLDER_UID) {
            return 0;
        }
        return -1;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        // When setIds is false, both id and uid are left null, and only the window index and
        // timing are filled.
        period.set(setIds ? 0 : null, setIds ? PeriodUids.PLACEHOLDER_UID : null, 0, -9223372036854775807L, 0L, AdPlaybackStates.NONE, true);

        return period;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return PeriodUids.PLACEHOLDER_UID;
    }

    public SinglePeriodTimeline2(MediaConfig mediaItem) {
        this.mediaItem = mediaItem;
    }
}
