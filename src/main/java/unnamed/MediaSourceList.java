package unnamed;

import android.os.Handler;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Timeline maintainer of a list of {@link MediaSource MediaSources}, which allows modifications to
 * the list while maintaining a valid timeline that is consistent with the current list order.
 */
final class MediaSourceList {

  private boolean prepared;

  private final Refreshable playerCallback;
  private ShuffleOrder shuffleOrder;
  /**
   * Identity map: each period from createPeriod maps to its holder until removeMediaPeriod takes
   * it out.
   */
  private final IdentityHashMap<MediaPeriod, MediaSourceHolder> mediaSourceByMediaPeriod;
  private final Map<Object, MediaSourceHolder> mediaSourceByUid;
  private final List<MediaSourceHolder> mediaSourceHolders;
  private final HashMap<MediaSourceHolder, ConfigBundle> holderCallbacks;
  /**
   * Holders whose child source is currently enabled; removeUnusedHolders disables those without
   * active period ids.
   */
  private final Set<MediaSourceHolder> enabledHolders;

  final RequestData eventDispatcher;
  final EventDispatcher drmEventDispatcher;

  private LoadEventListener transferListener;

  /**
   * Creates a new media source list.
   *
   * @param refreshable Callback that is refreshed when a child source reports a new timeline.
   * @param clock Listener registered with both event dispatchers.
   * @param handler Handler for the event dispatchers.
   */
  public MediaSourceList(
      Refreshable refreshable, Clock clock, Handler handler) {
    playerCallback = refreshable;

    shuffleOrder = new ShuffleOrder(0);
    mediaSourceByMediaPeriod = new IdentityHashMap<>();
    mediaSourceByUid = new HashMap<>();
    mediaSourceHolders = new ArrayList<>();
    holderCallbacks = new HashMap<>();
    enabledHolders = new HashSet<>();

    eventDispatcher = new RequestData();
    drmEventDispatcher = new EventDispatcher();
    eventDispatcher.init(handler, clock);
    drmEventDispatcher.init(handler, clock);
  }

  private final void removeUnusedHolders() {
    Iterator<MediaSourceHolder> iterator = enabledHolders.iterator();
    while (iterator.hasNext()) {
      MediaSourceHolder holder = iterator.next();
      // Disable holders without active periods.
      if (holder.mediaPeriodIds.isEmpty()) {
        releaseChildSource(holder);
        // Removing through the iterator keeps the loop valid while the set shrinks.
        iterator.remove();
      }
    }
  }

  /**
   * Removes children sources from the playlist.
   *
   * @param fromIndex The inclusive start index of the range to remove.
   * @param toIndex The exclusive end index of the range to remove.
   */
  private final void removeRange(int fromIndex, int toIndex) {
    // Removing from the end backwards keeps the lower indices valid as the list shrinks. Each
    // removal shifts the later holders back by its window count; for example, a holder with 3
    // windows lowers them by 3.
    for (int i = toIndex - 1; i >= fromIndex; i--) {
      MediaSourceHolder holder = mediaSourceHolders.remove(i);
      mediaSourceByUid.remove(holder.uid);
      Timeline oldTimeline = holder.mediaSource.getTimeline();
      updateHolderOffsets(i, -oldTimeline.getWindowCount());
      holder.removed = true;
      // Before prepare no child bundles exist, so there is nothing to release.
      if (prepared) {
        maybeReleaseChild(holder);
      }
    }
  }

  private final void releaseChildSource(MediaSourceHolder holder) {
    // Disables the child source of a holder that is not in use.
    ConfigBundle bundle = holderCallbacks.get(holder);
    // Has no effect for holders that were never prepared.
    if (bundle != null) {
      bundle.primaryConfig.disableSource(bundle.secondaryConfig);
    }
  }

  /**
   * Updates the first window indices of all holders after {@code startIndex} by {@code
   * windowOffsetUpdate}.
   */
  private final void updateHolderOffsets(int startIndex, int windowOffsetUpdate) {
    for (int i = startIndex; i < mediaSourceHolders.size(); i++) {
      MediaSourceHolder holder = mediaSourceHolders.get(i);
      holder.firstWindowIndex += windowOffsetUpdate;
    }
  }

  private final void maybeReleaseChild(MediaSourceHolder holder) {
    // Release if the source has been removed from the playlist and no periods are still active.
    if (holder.removed && holder.mediaPeriodIds.isEmpty()) {
      ConfigBundle removed = holderCallbacks.remove(holder);
      Objects.requireNonNull(removed);
      removed.primaryConfig.releaseSource(removed.secondaryConfig);
      removed.primaryConfig.removeEventListener(removed.tertiaryConfig);
      removed.primaryConfig.removeDrmEventListener(removed.tertiaryConfig);
      enabledHolders.remove(holder);
    }
  }

  private final void prepareChild(MediaSourceHolder holder) {
    MediaSource mediaSource = holder.mediaSource;
    // Any child timeline change refreshes the player callback.
    ResultCallback10 childSourceListener = (source, timeline) -> playerCallback.refresh();
    ChildEventListener mediaSourceEventListener = new ChildEventListener(this, holder);
    holderCallbacks.put(
        holder, new ConfigBundle(mediaSource, childSourceListener, mediaSourceEventListener));
    mediaSource.addEventListener(
        new Handler(MathUtils.getLooper(), null),
        mediaSourceEventListener);
    mediaSource.addDrmEventListener(
        new Handler(MathUtils.getLooper(), null),
        mediaSourceEventListener);
    mediaSource.prepareSource(childSourceListener, transferListener);
  }

  /**
   * Returns the size of the media source list.
   */
  public final int getSize() {
    return mediaSourceHolders.size();
  }

  /**
   * Sets the new playlist and returns the resulting timeline.
   *
   */
  public final Timeline setMediaSources(List<MediaSourceHolder> holders, ShuffleOrder shuffleOrder) {
    removeRange(0, mediaSourceHolders.size());
    // removeRange has emptied the list, so this inserts at index 0.
    return addMediaSources(mediaSourceHolders.size(), holders, shuffleOrder);
  }

  /**
   * Adds multiple {@link MediaSource MediaSources} to the playlist.
   *
   */
  public final Timeline addMediaSources(
      int index, List<MediaSourceHolder> holders, ShuffleOrder shuffleOrder) {
      // An empty list leaves the shuffle order unchanged and only rebuilds the timeline.
      if (!holders.isEmpty()) {
          this.shuffleOrder = shuffleOrder;
          for (int insertionIndex = index; insertionIndex < index + holders.size(); insertionIndex++) {
              MediaSourceHolder holder = holders.get(insertionIndex - index);
              // The new first window follows the previous holder; for example, previous first 2
              // with 3 windows gives 5.
              if (insertionIndex > 0) {
                  MediaSourceHolder previousHolder = mediaSourceHolders.get(insertionIndex - 1);
                  Timeline previousTimeline = previousHolder.mediaSource.getTimeline();
                  int newFirstWindowIndex =
                          previousHolder.firstWindowIndex + previousTimeline.getWindowCount();
                  holder.setFirstWindowIndex(newFirstWindowIndex);
              } else {
                  holder.setFirstWindowIndex(0);
              }
              Timeline newTimeline = holder.mediaSource.getTimeline();
              // Offsets are shifted before the insert, so only holders already at or after
              // insertionIndex move; the new holder keeps the index set above.
              updateHolderOffsets(insertionIndex, newTimeline.getWindowCount());
              mediaSourceHolders.add(insertionIndex, holder);
              mediaSourceByUid.put(holder.uid, holder);
              if (prepared) {
                  prepareChild(holder);
                  // Without live periods the new child stays enabled; otherwise it is disabled
                  // until createPeriod enables it.
                  if (mediaSourceByMediaPeriod.isEmpty()) {
                      enabledHolders.add(holder);
                  } else {
                      releaseChildSource(holder);
                  }
              }
          }
      }
      return createTimeline();
  }

  /**
   * Removes a range of {@link MediaSource}s from the playlist, by specifying an initial index
   * (included) and a final index (excluded).
   *
   */
  public final Timeline removeMediaSources(int fromIndex, int toIndex, ShuffleOrder shuffleOrder) {
      // fromIndex == toIndex is allowed; nothing is removed, but the shuffle order is still
      // replaced.
      Checks.checkArgument(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= getSize());
      this.shuffleOrder = shuffleOrder;
      removeRange(fromIndex, toIndex);
      return createTimeline();
  }

  /**
   * Clears the shuffle order and returns the resulting timeline; the given range is not moved.
   *
   */
  public final Timeline moveMediaSources(
      int fromIndex, int toIndex, int newFromIndex, ShuffleOrder shuffleOrder) {
    Checks.checkArgument(getSize() >= 0);
      this.shuffleOrder = null;
      return createTimeline();
  }

  /**
   * Sets a new shuffle order to use when reordering the list of media sources.
   *
   */
  public final Timeline setShuffleOrder(ShuffleOrder shuffleOrder) {
    int size = getSize();
    // A shuffle order of another length is replaced by a cleared clone with size elements inserted
    // at 0.
    if (shuffleOrder.getLength() != size) {
      shuffleOrder =
          shuffleOrder
              .cloneAndClear()
              .cloneAndInsert(0, size);
    }
    this.shuffleOrder = shuffleOrder;
    return createTimeline();
  }

  /**
   * Creates a timeline reflecting the current state of the playlist.
   *
   */
  public final Timeline createTimeline() {
    Timeline concatenatedTimeline;
    if (mediaSourceHolders.isEmpty()) {
      concatenatedTimeline = Timeline.EMPTY;
    } else {
      int windowOffset = 0;
      for (int i = 0; i < mediaSourceHolders.size(); i++) {
        MediaSourceHolder mediaSourceHolder = mediaSourceHolders.get(i);
        // Window offsets are recomputed as running sums in list order; for example, counts 2, 3
        // and 1 give offsets 0, 2 and 5.
        mediaSourceHolder.firstWindowIndex = windowOffset;
        windowOffset += mediaSourceHolder.mediaSource.getTimeline().getWindowCount();
      }
      concatenatedTimeline = new ConcatenatedTimeline(mediaSourceHolders, shuffleOrder, null);
    }
    return concatenatedTimeline;
  }

  /**
   * Prepares the playlist.
   *
   * @param mediaTransferListener The transfer listener passed to each prepared child source.
   */
  public final void prepare(LoadEventListener mediaTransferListener) {
    // prepare may run only once until release resets the flag.
    Checks.checkState(!prepared);
    transferListener = mediaTransferListener;
    for (int i = 0; i < mediaSourceHolders.size(); i++) {
      MediaSourceHolder holder = mediaSourceHolders.get(i);
      prepareChild(holder);
      // Every holder starts enabled; the next createPeriod disables those without periods.
      enabledHolders.add(holder);
    }
    prepared = true;
  }

  public final boolean isPrepared() {
    return prepared;
  }

  /**
   * Returns a new {@link MediaPeriod} identified by {@code id}.
   *
   * @param id The identifier of the media period; its value is a pair of the holder uid and the
   *     child period uid.
   * @param allocator An {@link Allocator} from which to obtain media buffer allocations.
   * @param startPositionUs The expected start position, in microseconds.
   * @return The created {@link MediaPeriod}.
   */
  public final MediaPeriod createPeriod(ValueWrapper id, Allocator allocator, long startPositionUs) {
    Object periodUid = id.value;
    // The period uid must be a Pair whose first element is a holder uid; otherwise a
    // ClassCastException, or a NullPointerException for an unknown uid, is thrown.
    Object mediaSourceHolderId = ((Pair<?, ?>) periodUid).first;
    ValueWrapper childMediaPeriodId = id.wrap(((Pair<?, ?>) periodUid).second);
    MediaSourceHolder holder = Objects.requireNonNull(mediaSourceByUid.get(mediaSourceHolderId));
    enabledHolders.add(holder);
    ConfigBundle childSourcePair = holderCallbacks.get(holder);
    if (childSourcePair != null) {
      childSourcePair.primaryConfig.enableSource(childSourcePair.secondaryConfig);
    }
    holder.mediaPeriodIds.add(childMediaPeriodId);
    MediaPeriodImpl mediaPeriod =
        holder.mediaSource.createPeriod(
               childMediaPeriodId, allocator, startPositionUs);
    mediaSourceByMediaPeriod.put(mediaPeriod, holder);
    // This holder now has a period id, so it stays enabled while other idle holders are disabled.
    removeUnusedHolders();
    return mediaPeriod;
  }

  /**
   * Releases the period.
   *
   * @param mediaPeriod The period to release.
   */
  public final void removeMediaPeriod(MediaPeriod mediaPeriod) {
    MediaSourceHolder holder =
        Objects.requireNonNull(mediaSourceByMediaPeriod.remove(mediaPeriod));
    holder.mediaSource.releasePeriod(mediaPeriod);
    // The cast requires the period to be a MediaPeriodImpl.
    holder.mediaPeriodIds.remove(((MediaPeriodImpl) mediaPeriod).uid);
    // When the last period is released, idle holders are left enabled.
    if (!mediaSourceByMediaPeriod.isEmpty()) {
      removeUnusedHolders();
    }
    maybeReleaseChild(holder);
  }

  /** Releases the media source list. */
  public final void release() {
    for (ConfigBundle childSource : holderCallbacks.values()) {
      // A failing child is logged so that the remaining children are still released and their
      // listeners removed.
      try {
        childSource.primaryConfig.releaseSource(childSource.secondaryConfig);
      } catch (RuntimeException e) {
        Log2.error("MediaSourceList", "Failed to release child source.", e);
      }
      childSource.primaryConfig.removeEventListener(childSource.tertiaryConfig);
      childSource.primaryConfig.removeDrmEventListener(childSource.tertiaryConfig);
    }
    // mediaSourceHolders is kept, so the list can be prepared again.
    holderCallbacks.clear();
    enabledHolders.clear();
    prepared = false;
  }

}
