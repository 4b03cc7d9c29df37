/*
 * Timeline with exactly one window and one period. Every index accessor accepts only 0, and the
 * period uid is a static object shared by all instances. getPeriod reports the period duration
 * with an offset of minus positionInFirstPeriodUs. getWindow reports the stored window fields plus
 * a default position that may be projected forward. The shorter constructors fill in the full one
 * and use -9223372036854775807L as a sentinel for missing times.
 */
package unnamed;

import android.net.Uri;

public final class SinglePeriodTimeline extends Timeline2 {
    private static final MediaItem defaultMediaItem;
    private static final Object periodUid;
    private final long durationUs;
    private final MediaItem.LiveConfiguration liveConfiguration;
    private final Object manifest;
    private final MediaItem mediaItem;
    private final boolean isLive;
    private final long windowStartTimeMs;
    private final long windowRunningTimeMs;
    private final long periodDurationUs;
    private final long windowDurationUs;
    private final long positionInFirstPeriodUs;
    private final boolean isSeekable;
    private final boolean isDynamic;
    private final long windowPositionUs;

    static {
        periodUid = new Object();
        defaultMediaItem = new MediaItem.Builder().setMediaId("SinglePeriodTimeline").setUri(Uri.EMPTY).build();
    }

    @Override // unnamed.Timeline2
    public int indexOfPeriod(Object object) {
        // Matching is against the static uid, so any other object, null included, gives -1.
        return periodUid.equals(object) ? 0 : -1;
    }

    @Override // unnamed.Timeline2
    public Period getPeriod(int index, Period period, boolean setIds) {
        Assertions2.checkIndex(index, 0, 1);
        Object object = setIds ? periodUid : null;
        // Without setIds the uid is null. A positionInFirstPeriodUs of 3,000,000 is passed as the
        // offset -3,000,000.
        return period.set(null, object, 0, this.periodDurationUs, -this.positionInFirstPeriodUs);
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override // unnamed.Timeline2
    public Object getUidOfPeriod(int index) {
        Assertions2.checkIndex(index, 0, 1);
        return periodUid;
    }

    @Override // unnamed.Timeline2
    public Window2 getWindow(int index, Window2 window, long projectionUs) {
        Assertions2.checkIndex(index, 0, 1);
        long positionUs = this.windowPositionUs;
        // Projection applies only to seekable, non-dynamic windows with a nonzero projection. With
        // position 1,000,000 and window duration 10,000,000, projecting 500,000 gives 1,500,000.
        // Projecting 9,500,000 gives 10,500,000, which exceeds the duration and becomes the
        // sentinel.
        if (this.isSeekable && !this.isDynamic && projectionUs != 0L) {
            if (this.windowDurationUs != -9223372036854775807L) {
                if ((positionUs += projectionUs) > this.windowDurationUs) {
                    positionUs = -9223372036854775807L;
                }
            } else {
                // When the window duration is itself the sentinel, any projection yields the
                // sentinel position.
                positionUs = -9223372036854775807L;
            }
        }
        return window.set(Window2.SINGLE_WINDOW_UID, this.mediaItem, this.manifest, this.durationUs, this.windowStartTimeMs, this.windowRunningTimeMs, this.isLive, this.isSeekable, this.liveConfiguration, positionUs, this.windowDurationUs, 0, 0, this.positionInFirstPeriodUs);
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    public SinglePeriodTimeline(long durationUs, boolean isLive, boolean isSeekable, boolean useLiveConfiguration, Object manifest, MediaItem mediaItem) {
        // Uses durationUs for both the period and the window, with both offsets at zero.
        this(durationUs, durationUs, 0L, 0L, isLive, isSeekable, useLiveConfiguration, manifest, mediaItem);
    }

    public SinglePeriodTimeline(long periodDurationUs, long windowDurationUs, long positionInFirstPeriodUs, long windowPositionUs, boolean isLive, boolean isSeekable, boolean useLiveConfiguration, Object manifest, MediaItem mediaItem) {
        // Start time, running time and overall duration become the sentinel, and isDynamic is
        // false. The live configuration is read from mediaItem only when useLiveConfiguration is
        // true, so a null mediaItem with that flag throws before the null check.
        this(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, periodDurationUs, windowDurationUs, positionInFirstPeriodUs, windowPositionUs, isLive, isSeekable, false, manifest, mediaItem, useLiveConfiguration ? mediaItem.liveConfiguration : null);
    }

    public SinglePeriodTimeline(long durationUs, long windowStartTimeMs, long windowRunningTimeMs, long periodDurationUs, long windowDurationUs, long positionInFirstPeriodUs, long windowPositionUs, boolean isLive, boolean isSeekable, boolean isDynamic, Object manifest, MediaItem mediaItem, MediaItem.LiveConfiguration liveConfiguration) {
        this.durationUs = durationUs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.windowRunningTimeMs = windowRunningTimeMs;
        this.periodDurationUs = periodDurationUs;
        this.windowDurationUs = windowDurationUs;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.windowPositionUs = windowPositionUs;
        this.isLive = isLive;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.manifest = manifest;
        // mediaItem must be non-null; the other fields are stored as given.
        this.mediaItem = Assertions2.checkNotNull(mediaItem);
        this.liveConfiguration = liveConfiguration;
    }
}
