/*
 * Per-sample table of one MP4 track: parallel arrays of byte offsets, sizes, timestamps and flags,
 * indexed by sample number. Both lookup methods binary-search the timestamps for the time, then
 * walk the flags linearly to the nearest sync sample at or before, or at or after, it.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.extractor.mp4.Track;

final class TrackSampleTable {
   public final Track track;
   public final int sampleCount;
   public final long[] sampleOffsets;
   public final int[] sampleSizes;
   public final int maximumSampleSize;
   public final long[] timestampsUs;
   public final int[] flags;
   public final long durationUs;

   public int getSyncSampleBefore(long timeUs) {
      // Inclusive floor search; a time before the first sample yields -1, so the loop is skipped
      // and -1 is returned.
      int startIndex = Util.binarySearchFloor(this.timestampsUs, timeUs, true, false);

      for(int i = startIndex; i >= 0; --i) {
         // Flag bit 1 marks a sync sample.
         if ((this.flags[i] & 1) != 0) {
            return i;
         }
      }

      return -1;
   }

   public int getSyncSampleAfter(long timeUs) {
      // Inclusive ceil search; a time past the last sample yields the array length, so the loop is
      // skipped and -1 is returned.
      int startIndex = Util.binarySearchCeil(this.timestampsUs, timeUs, true, false);

      for(int i = startIndex; i < this.timestampsUs.length; ++i) {
         if ((this.flags[i] & 1) != 0) {
            return i;
         }
      }

      return -1;
   }

   public TrackSampleTable(Track track, long[] sampleOffsets, int[] sampleSizes, int maximumSampleSize, long[] timestampsUs, int[] flags, long durationUs) {
      super();
      // All four arrays must hold one entry per sample, so sampleCount can be taken from any of
      // them.
      Assertions.checkArgument(sampleSizes.length == timestampsUs.length);
      Assertions.checkArgument(sampleOffsets.length == timestampsUs.length);
      Assertions.checkArgument(flags.length == timestampsUs.length);
      this.track = track;
      this.sampleOffsets = sampleOffsets;
      this.sampleSizes = sampleSizes;
      this.maximumSampleSize = maximumSampleSize;
      this.timestampsUs = timestampsUs;
      this.flags = flags;
      this.durationUs = durationUs;
      this.sampleCount = sampleOffsets.length;
      // The flag is set in the caller's array, not a copy, and an empty table gets no mark.
      if (flags.length > 0) {
         // Mark the last sample.
         flags[flags.length - 1] |= 536870912;
      }

   }
}
