package unnamed;

import com.google.android.exoplayer2.extractor.mp4.Track;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * Per-sample tables for one track, all indexed by sample number and required to have equal length.
 */
final class SyncSampleIndex {
    public final Track track;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timesUs;
    public final int[] flags;
    public final long durationUs;
    public final int sampleCount;

    public SyncSampleIndex(Track track, long[] offsets, int[] sizes, int maximumSize, long[] timesUs, int[] flags, long durationUs) {
        Assertions.checkArgument(sizes.length == timesUs.length);
        Assertions.checkArgument(offsets.length == timesUs.length);
        Assertions.checkArgument(flags.length == timesUs.length);

        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.durationUs = durationUs;

        // Derived from offsets, which the checks above keep equal in length to every other array.
        this.sampleCount = offsets.length;

        // Mark the last sample with an extra flag bit.
        if (flags.length > 0) {
            // The flags array passed in is modified in place, so the caller sees the extra bit
            // too.
            flags[flags.length - 1] = flags[flags.length - 1] | 0x20000000;
        }
    }

    /**
     * @param timeUs The time.
     * @return The index of the sync sample at or before the specified time, or -1 if no sync sample exists.
     */
    public final int findSyncBefore(long timeUs) {
        // Starts at the last sample at or before timeUs, then walks back to a sync sample; an
        // empty table gives -1.
        int index = Util.binarySearchFloor(this.timesUs, timeUs, true, false);
        while (index >= 0) {
            // Bit 0 of the flags marks a sync sample.
            if ((flags[index] & 1) != 0) {
                return index;
            }
            index--;
        }
        return -1;
    }
    /**
     * @param timeUs The time.
     * @return The index of the sync sample at or after the specified time, or -1 if no sync sample exists.
     */
    public final int findSyncAfter(long timeUs) {
        // Starts at the first sample at or after timeUs and walks forward; reaching the end of the
        // table gives -1.
        int index = Util.binarySearchCeil(this.timesUs, timeUs, true, false);
        while (index <timesUs.length) {
            if ((flags[index] & 1) != 0) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
