/*
 * Pairs per-index track groups and renderers with track info and a tag, and compares two results
 * index by index. The renderers array is cloned while trackGroups is stored as passed, and length
 * mirrors the trackGroups count.
 */
package unnamed;

public final class SelectionResult {
    public final BooleanFlag[] trackGroups;
    public final Renderer2[] renderers;
    public final TrackMetadata trackInfo;
    public final Object tag;
    public final int length;

    public SelectionResult(BooleanFlag[] trackGroups, Renderer2[] renderers, TrackMetadata trackInfo, Object tag) {
        this.trackGroups = trackGroups;
        Renderer2[] rendererArr = (Renderer2[]) renderers.clone();
        this.renderers = rendererArr;
        this.trackInfo = trackInfo;
        this.tag = tag;
        this.length = trackGroups.length;
    }

    /**
     * Only the renderers lengths are checked, so trackGroups in both results must be at least as
     * long as renderers.
     */
    public boolean isEquivalentTo(SelectionResult other) {
        if (other == null || other.renderers.length != this.renderers.length) {
            return false;
        }
        for (int index = 0; index < this.renderers.length; index++) {
            if (!isRendererEquivalent(other, index)) {
                return false;
            }
        }
        return true;
    }

    public boolean isRendererEquivalent(SelectionResult other, int index) {
        if (other == null) {
            return false;
        }
        BooleanFlag thisTrackGroup = this.trackGroups[index];
        BooleanFlag otherTrackGroup = other.trackGroups[index];
        Renderer2 thisRenderer = this.renderers[index];
        Renderer2 otherRenderer = other.renderers[index];
        // An index matches only when both its track group and its renderer compare equal through
        // ArrayUtil2.areEqual.
        if (ArrayUtil2.areEqual(thisTrackGroup, otherTrackGroup) && ArrayUtil2.areEqual(thisRenderer, otherRenderer)) {
            return true;
        }
        return false;
    }

    public boolean hasTrack(int index) {
        return this.trackGroups[index] != null;
    }
}
