/*
 * Combines several media sources that share a period layout into one source that exposes the first
 * child's timeline. Each child is prepared, and onChildSourceInfoRefreshed collects their
 * timelines until pendingSources is empty, failing with MergeException if period counts differ.
 * Once all have arrived, it optionally computes per-period offsets between children. When clipped,
 * it also finds the shortest adjusted duration per period, which feeds a ShiftedTimeline and
 * updates existing clipping periods. createPeriod builds one child period per source and merges
 * them, wrapping the result for clipping; releasePeriod unwraps it and releases each child period.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MergingMediaSource extends BaseMediaSource2<Integer> {
  /**
   * Returned by getMediaItem only when no sources were supplied.
   */
  private static final MediaItem DEFAULT_MEDIA_ITEM = new MediaItem.Builder().setMediaId(
      "MergingMediaSource").build();
  private MergeException mergeError;
  private final boolean adjustPeriodOffsets;
  private final boolean clipped;
  private final Merger merger;
  private final ArrayList<MediaSource> pendingSources;
  /**
   * Maps a period uid to the clipping wrappers handed out for it, so later duration updates can
   * reach them.
   */
  private final KeyValueStore<Object, ClippingMediaPeriod> clippingsByPeriod;
  private final Map<Object, Long> periodDurationsUs;
  private final MediaSource[] mediaSources;
  private final Timeline2[] timelines;
  /**
   * Indexed [period][child]; column 0 stays zero and each other column holds that child's shift
   * against child 0. Empty until the first timeline arrives.
   */
  private long[][] periodOffsets;
  /**
   * -1 means no child timeline has been seen since construction or release.
   */
  private int periodCount;

  public MergingMediaSource(MediaSource... mediaSources) {
    this(false, mediaSources);
  }

  public MergingMediaSource(boolean adjustPeriodOffsets,
      MediaSource... mediaSources) {
    this(adjustPeriodOffsets,
        false,
        mediaSources
    );
  }

  public MergingMediaSource(boolean adjustPeriodOffsets,
      boolean clipped,
      MediaSource... mediaSources) {
    this(adjustPeriodOffsets,
        clipped,
        new DefaultMerger(),
        mediaSources
    );
  }

  public MergingMediaSource(boolean adjustPeriodOffsets,
      boolean clipped,
      Merger merger,
      MediaSource... mediaSources) {
    this.adjustPeriodOffsets = adjustPeriodOffsets;
    this.clipped = clipped;
    this.mediaSources = mediaSources;
    this.merger = merger;
    this.pendingSources = new ArrayList<>(Arrays.asList(mediaSources));
    this.periodCount = -1;
    this.timelines = new Timeline2[mediaSources.length];
    this.periodOffsets = new long[0][];
    this.periodDurationsUs = new HashMap<>();
    this.clippingsByPeriod = KeyValueStores.getInstance().getDefault().create();
  }

  private void computePeriodOffsets() {
    Timeline2.Period period = new Timeline2.Period();

    for (int i = 0; i < this.periodCount; ++i) {
      // Each child's position in its first period is compared with child 0's. Example: child 0 at
      // 0 and child j at 500 give otherPeriodOffsetUs 0, offsetUs -500, so the offset is 500.
      long otherPeriodOffsetUs = -this.timelines[0].getPeriod(i, period).getPositionInFirstPeriodUs();

      for (int j = 1; j < this.timelines.length; ++j) {
        long offsetUs =
            -this.timelines[j].getPeriod(i, period).getPositionInFirstPeriodUs();
        this.periodOffsets[i][j] = otherPeriodOffsetUs - offsetUs;
      }
    }
  }

  private void computeWindowDurations() {
    Timeline2.Period period = new Timeline2.Period();

    for (int i = 0; i < this.periodCount; ++i) {
      // Stays Long.MIN_VALUE when no child has a usable duration; it is stored as is, and
      // ShiftedTimeline then keeps the original period duration.
      long minDurationUs = Long.MIN_VALUE;

      for (int childIndex = 0; childIndex < this.timelines.length; ++childIndex) {
        long childDurationUs = this.timelines[childIndex].getPeriod(i, period).getDurationUs();
        if (childDurationUs != -9223372036854775807L) {
          // Example: durations 10000 and 9000 with offsets 0 and 500 adjust to 10000 and 9500, so
          // the period is clipped to 9500. A child duration equal to the sentinel checked above is
          // left out.
          long adjustedChildDurationUs = childDurationUs + this.periodOffsets[i][childIndex];
          if (minDurationUs == Long.MIN_VALUE || adjustedChildDurationUs < minDurationUs) {
            minDurationUs = adjustedChildDurationUs;
          }
        }
      }

      Object periodUid = this.timelines[0].getUidOfPeriod(i);
      // Keyed by child 0's period uid, the same uid that createPeriod and ShiftedTimeline look up.
      this.periodDurationsUs.put(periodUid, minDurationUs);

      // Clipping periods that already exist get the new end, so they follow a refreshed timeline.
      for (ClippingMediaPeriod clippingMediaPeriod : this.clippingsByPeriod.get(periodUid)) {
        clippingMediaPeriod.updateClipping(0L, minDurationUs);
      }
    }
  }

  @Override
  public MediaItem getMediaItem() {
    return this.mediaSources.length > 0 ? this.mediaSources[0].getMediaItem() :
           DEFAULT_MEDIA_ITEM;
  }

  @Override
  public MediaPeriod2 createPeriod(MediaSource.MediaPeriodId id,
      Allocator allocator,
      long startPositionUs) {
    int periodCount = this.mediaSources.length;
    MediaPeriod2[] periods = new MediaPeriod2[periodCount];
    // The requested uid is resolved against child 0; that index then fetches each child's own
    // period uid.
    int firstPeriodIndex = this.timelines[0].getIndexOfPeriod(id.periodUid);

    for (int i = 0; i < periodCount; ++i) {
      MediaSource.MediaPeriodId childId = id.copyWithPeriodUid(this.timelines[i].getUidOfPeriod(
          firstPeriodIndex));
      periods[i] =
          this.mediaSources[i].createPeriod(childId, allocator,
              startPositionUs - this.periodOffsets[firstPeriodIndex][i]);
    }

    MediaPeriod2 mediaPeriod = new MergingMediaPeriod(this.merger,
        this.periodOffsets[firstPeriodIndex],
        periods
    );
    // Needs computeWindowDurations to have stored this uid's duration first; checkNotNull fails
    // otherwise.
    if (this.clipped) {
      ClippingMediaPeriod clippingMediaPeriod =
          new ClippingMediaPeriod(mediaPeriod,
              true,
              0L,
              Assertions2.checkNotNull(
                  this.periodDurationsUs.get(id.periodUid)).longValue()
          );
      this.clippingsByPeriod.put(id.periodUid, clippingMediaPeriod);
      mediaPeriod = clippingMediaPeriod;
    }

    return mediaPeriod;
  }

  @Override
  public void maybeThrowSourceInfoRefreshError() throws IOException {
    if (this.mergeError != null) {
      throw this.mergeError;
    } else {
      super.maybeThrowSourceInfoRefreshError();
    }
  }

  @Override
  public void releasePeriod(MediaPeriod2 mediaPeriod) {
    // In clipped mode the periods handed out are ClippingMediaPeriods, so the cast holds; the map
    // entry is dropped before unwrapping.
    if (this.clipped) {
      ClippingMediaPeriod clippingMediaPeriod = (ClippingMediaPeriod) mediaPeriod;

      for (Map.Entry<Object, ClippingMediaPeriod> entry : this.clippingsByPeriod.entrySet()) {
        if (entry.getValue().equals(clippingMediaPeriod)) {
          // Only the first matching entry is removed, after which the loop stops iterating the
          // map.
          this.clippingsByPeriod.remove(entry.getKey(), entry.getValue());
          break;
        }
      }

      mediaPeriod = clippingMediaPeriod.mediaPeriod;
    }

    MergingMediaPeriod mergingPeriod = (MergingMediaPeriod) mediaPeriod;

    for (int i = 0; i < this.mediaSources.length; ++i) {
      this.mediaSources[i].releasePeriod(mergingPeriod.getChildPeriod(i));
    }

  }

  @Override
  protected void prepareSourceInternal(TransferListener mediaTransferListener) {
    super.prepareSourceInternal(mediaTransferListener);

    for (int i = 0; i < this.mediaSources.length; ++i) {
      this.prepareChildSource(i, this.mediaSources[i]);
    }
  }

  @Override
  protected void releaseSourceInternal() {
    super.releaseSourceInternal();
    // Clears collected state so a later prepare gathers timelines from scratch; periodOffsets
    // keeps its allocated array, which is reused because its length is non-zero.
    Arrays.fill(this.timelines, null);
    this.periodCount = -1;
    this.mergeError = null;
    this.pendingSources.clear();
    Collections.addAll(this.pendingSources, this.mediaSources);
  }

  @Override
  protected MediaSource.MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(Integer childSourceId,
      MediaSource.MediaPeriodId mediaPeriodId) {
    // Only child 0's period ids map straight through; every other child yields null.
    return childSourceId == 0 ? mediaPeriodId : null;
  }

  @Override
  protected void onChildSourceInfoRefreshed(Integer id,
      MediaSource mediaSource,
      Timeline2 timeline) {
    // After a merge error, further refreshes are ignored until release clears it.
    if (this.mergeError == null) {
      if (this.periodCount == -1) {
        this.periodCount = timeline.getPeriodCount();
      } else if (timeline.getPeriodCount() != this.periodCount) {
        this.mergeError = new MergeException(0);
        return;
      }

      // Allocated once, sized by the first reported period count and the number of children.
      if (this.periodOffsets.length == 0) {
        this.periodOffsets = new long[this.periodCount][this.timelines.length];
      }

      // The timeline is stored at the index given as id; the merged timeline is published only
      // when every child has reported.
      this.pendingSources.remove(mediaSource);
      this.timelines[id.intValue()] = timeline;
      if (this.pendingSources.isEmpty()) {
        if (this.adjustPeriodOffsets) {
          this.computePeriodOffsets();
        }

        // The merged source exposes child 0's timeline, wrapped with clipped durations when
        // clipping is on.
        Timeline2 mergedTimeline = this.timelines[0];
        if (this.clipped) {
          this.computeWindowDurations();
          mergedTimeline = new ShiftedTimeline(mergedTimeline, this.periodDurationsUs);
        }

        this.refreshSourceInfo(mergedTimeline);
      }

    }
  }

  /**
   * Exposes the clipped period durations and shortens each window's duration by the amount cut
   * from that period. Example: 10000 clipped to 8000 lowers it by 2000.
   */
  private static final class ShiftedTimeline extends ForwardingTimeline {
    /**
     * Starts as each window's own duration and is reduced by what clipping removes from its
     * periods.
     */
    private final long[] windowOffsetsUs;
    private final long[] periodDurationsUs;

    public ShiftedTimeline(Timeline2 timeline, Map<Object, Long> periodDurationsUs) {
      super(timeline);
      int windowCount = timeline.getWindowCount();
      this.windowOffsetsUs = new long[timeline.getWindowCount()];
      Timeline2.Window2 window = new Timeline2.Window2();

      for (int i = 0; i < windowCount; ++i) {
        this.windowOffsetsUs[i] = timeline.getWindow(i, window).durationUs;
      }

      int periodCount = timeline.getPeriodCount();
      this.periodDurationsUs = new long[periodCount];
      Timeline2.Period period = new Timeline2.Period();

      for (int i = 0; i < periodCount; ++i) {
        timeline.getPeriod(i, period, true);
        long periodDurationUs =
            Assertions2.checkNotNull(periodDurationsUs.get(period.uid))
                .longValue();
        // Long.MIN_VALUE from computeWindowDurations means no clipped value was found, so the
        // original period duration is kept.
        this.periodDurationsUs[i] = periodDurationUs == Long.MIN_VALUE ? period.durationUs : periodDurationUs;
        if (period.durationUs != -9223372036854775807L) {
          // Example: a period of 6000 clipped to 5500 lowers its window's value by 500; a period
          // whose duration equals the sentinel changes nothing.
          this.windowOffsetsUs[period.windowIndex] -= period.durationUs - this.periodDurationsUs[i];
        }
      }
    }

    @Override
    public Timeline2.Period getPeriod(int periodIndex,
        Timeline2.Period period,
        boolean setIds) {
      super.getPeriod(periodIndex, period, setIds);
      period.durationUs = this.periodDurationsUs[periodIndex];
      return period;
    }

    @Override
    public Timeline2.Window2 getWindow(int windowIndex,
        Timeline2.Window2 window,
        long defaultPositionProjectionUs) {
      super.getWindow(windowIndex, window, defaultPositionProjectionUs);
      long clippedDurationUs = this.windowOffsetsUs[windowIndex];
      // If either value equals the sentinel the inner duration is kept; otherwise the smaller of
      // the two is reported.
      if (clippedDurationUs == -9223372036854775807L || window.durationUs == -9223372036854775807L) {
        window.durationUs = window.durationUs;
      } else {
        window.durationUs = Math.min(window.durationUs,
            clippedDurationUs
        );
      }

      return window;
    }
  }

  public static final class MergeException extends IOException {
    /**
     * Set by the caller; onChildSourceInfoRefreshed passes 0 when a child's period count differs
     * from the first one seen.
     */
    public final int type;

    public MergeException(int type) {
      this.type = type;
    }
  }
}
