/*
 * Maps each incoming track group to one of exactly two renderers, asks the subclass hook for
 * per-renderer selections, and packages the mapping and the selections into a result. selectTracks
 * builds a group list for each renderer, calls createTrackSelections, and then clears the
 * selections of renderers marked disabled before it computes configurations. setRendererDisabled
 * changes the flags that the next selectTracks reads, and onSelectionActivated stores the
 * MappedTrackInfo handed back for the active selection.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Arrays;
import java.util.Map;

public abstract class TrackSelectorBase extends TrackSelector {

  /**
   * Holds stored overrides for each renderer index, keyed by the group array they apply to;
   * selectTracks only reads this map.
   */
  private final SparseArray<Map<TrackGroupArray, TrackSelectionOverride>>
      overrides = new SparseArray<>();
  /**
   * Renderers switched off through setRendererDisabled; an index that was never set reads as
   * false.
   */
  private final SparseBooleanArray rendererDisabled = new SparseBooleanArray();

  private MappedTrackInfo currentInfo;

  /**
   * Subclass hook that receives the two per-renderer group arrays and their matching support
   * tables. It must return an array with at least two entries, because selectTracks indexes 0 and
   * 1 into it; a null entry leaves that renderer without a configuration.
   */
  protected abstract TrackSelection[] createTrackSelections(
      Renderer[] renderers, TrackGroupArray[] groups, int[][][] formatSupport);

  @Override
  public final TrackSelectorResult selectTracks(final Renderer[] renderers,
    final TrackGroupArray trackGroups) {
    // Two renderers; slot 2 collects the groups no renderer takes.
    final int[] rendererTrackGroupCounts = new int[3];
    // Each row is sized to the total group count, so the row cannot overflow even when every group
    // lands on one renderer; the rows are trimmed later.
    final TrackGroup[][] rendererTrackGroups = new TrackGroup[3][];
    final int[][][] rendererFormatSupports = new int[3][][];
    for (int i = 0; i < rendererTrackGroups.length; i++) {
      rendererTrackGroups[i] = new TrackGroup[trackGroups.length];
      rendererFormatSupports[i] = new int[trackGroups.length][];
    }

    // Each renderer gets a fixed mixed mimeType adaptation support.
    final int[] mixedMimeTypeSupports = new int[2];
    for (int i = 0; i < mixedMimeTypeSupports.length; i++) {
      mixedMimeTypeSupports[i] = 4;
    }

    // Associate each track group to a preferred renderer, and evaluate the
    // support that the renderer provides for the group's first track.
    for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
      final TrackGroup group = trackGroups.get(groupIndex);
      // The search starts at the unassociated slot with zero support, so a group that no renderer
      // supports stays in slot 2. Only renderers 0 and 1 are queried, so the renderers array needs
      // at least two entries.
      int rendererIndex = 2;
      int bestSupport = 0;
      for (int i = 0; i < 2; i++) {
        // Only the low two bits of the reported support are compared. Since 3 is the largest
        // masked value, the search stops as soon as a renderer reaches it, and ties keep the
        // earlier renderer because the comparison is strict. Example: masked supports 2 and 2 pick
        // renderer 0, while 1 and 3 pick renderer 1.
        final int support =
            renderers[i].supportsFormat(group.getFormat(0)) & 3;
        if (support > bestSupport) {
          rendererIndex = i;
          bestSupport = support;
          if (support == 3) {
            break;
          }
        }
      }
      // Only the group's first format is recorded, unmasked; for the unassociated slot the value
      // stays 0.
      final int[] trackFormatSupport = new int[1];
      if (rendererIndex != 2) {
        trackFormatSupport[0] =
            renderers[rendererIndex].supportsFormat(group.getFormat(0));
      }
      // Appends the group at the next free position of the chosen slot. Example: groups A, B and C
      // going to renderers 1, 2 and 1 give row 1 A at position 0 and C at position 1 with count 2,
      // and row 2 B with count 1.
      final int rendererTrackGroupCount =
          rendererTrackGroupCounts[rendererIndex];
      rendererTrackGroups[rendererIndex][rendererTrackGroupCount] = group;
      rendererFormatSupports[rendererIndex][rendererTrackGroupCount] =
          trackFormatSupport;
      rendererTrackGroupCounts[rendererIndex] = rendererTrackGroupCount + 1;
    }

    // Create the track group arrays.
    final TrackGroupArray[] rendererTrackGroupArrays = new TrackGroupArray[2];
    final int[] rendererTrackTypes = new int[2];
    for (int i = 0; i < 2; i++) {
      final int rendererTrackGroupCount = rendererTrackGroupCounts[i];
      // Each row is trimmed to its filled length, so the arrays carry no trailing nulls.
      rendererTrackGroupArrays[i] =
          new TrackGroupArray(Arrays.copyOf(rendererTrackGroups[i],
              rendererTrackGroupCount));
      rendererFormatSupports[i] =
          Arrays.copyOf(rendererFormatSupports[i], rendererTrackGroupCount);
      rendererTrackTypes[i] = renderers[i].getTrackType();
    }
    final TrackGroupArray unassociatedTrackGroupArray =
        new TrackGroupArray(Arrays.copyOf(rendererTrackGroups[2],
            rendererTrackGroupCounts[2]));

    // Determine the track selections.
    final TrackSelection[] rendererTrackSelections =
        createTrackSelections(renderers, rendererTrackGroupArrays,
            rendererFormatSupports);

    // Apply track disabling; a stored override is not supported and fails.
    for (int i = 0; i < 2; i++) {
      // A disabled renderer loses its selection whatever the subclass chose, which also leaves its
      // configuration null below.
      if (this.rendererDisabled.get(i)) {
        rendererTrackSelections[i] = null;
      } else {
        final TrackGroupArray trackGroup = rendererTrackGroupArrays[i];
        final Map<TrackGroupArray, TrackSelectionOverride> override =
            this.overrides.get(i);
        if ((override == null ? null : override.get(trackGroup)) != null) {
          throw null;
        }
      }
    }

    final MappedTrackInfo mappedTrackInfo =
        new MappedTrackInfo(rendererTrackTypes, rendererTrackGroupArrays,
            mixedMimeTypeSupports, rendererFormatSupports,
            unassociatedTrackGroupArray);
    final RendererConfiguration[] rendererConfigurations =
        new RendererConfiguration[2];
    for (int i = 0; i < 2; i++) {
      // Only renderers that ended up with a selection get the default configuration.
      rendererConfigurations[i] =
          rendererTrackSelections[i] != null ? RendererConfiguration.DEFAULT
              : null;
    }

    // The result carries the original, unsplit group array alongside the per-renderer mapping.
    return new TrackSelectorResult(trackGroups,
        new TrackSelections(rendererTrackSelections, null), mappedTrackInfo,
        rendererConfigurations);
  }

  public final void setRendererDisabled(final int rendererIndex,
    final boolean disabled) {
    if (this.rendererDisabled.get(rendererIndex) == disabled) {
      // The disabled state isn't changing.
      return;
    }
    // The flag is stored before invalidate runs, so the new state is already in place when
    // invalidation happens.
    this.rendererDisabled.put(rendererIndex, disabled);
    invalidate();
  }

  @Override
  public final void onSelectionActivated(final Object info) {
    // Casts the activation info to MappedTrackInfo; any other type throws ClassCastException.
    this.currentInfo = (MappedTrackInfo) info;
  }

}
