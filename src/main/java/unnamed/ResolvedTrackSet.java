/*
 * Immutable selection of tracks from one TrackGroupArray, stored in TimeComparator order. The
 * constructor looks up a Format for each requested index, sorts the formats, then maps each back
 * to its index, so formats[i] and indices[i] always refer to the same track. Equality and hashing
 * use the identity of the group plus the sorted indices.
 */
package unnamed;

import java.util.Arrays;

public class ResolvedTrackSet {
    private int hashCodeCache;
    protected final TrackGroupArray trackGroup;
    protected final int length;
    private final Format[] formats;
    protected final int[] indices;

    public ResolvedTrackSet(TrackGroupArray trackGroupArray, int[] tracks, int type) {
        // An empty track list is rejected, so size is at least one.
        Checks.checkArgument(tracks.length > 0);
        this.trackGroup = trackGroupArray;
        this.length = tracks.length;
        this.formats = new Format[this.length];
        for (int i = 0; i < tracks.length; i++) {
            this.formats[i] = trackGroupArray.getTrackGroup(tracks[i]);
        }
        // Sorting reorders the requested indices: with tracks {3, 1}, indices ends up following
        // the comparator's order of the two formats, not the order passed in.
        Arrays.sort(this.formats, TimeComparator.INSTANCE);
        this.indices = new int[this.length];
        for (int i = 0; i < this.length; i++) {
            // Indices are recomputed after sorting because the sort moved the formats away from
            // their original positions in tracks.
            this.indices[i] = trackGroupArray.indexOf(this.formats[i]);
        }
    }

    public final int size() {
        return this.indices.length;
    }

    public final Format getFormat(int index) {
        return this.formats[index];
    }

    public final int getIndex(int index) {
        return this.indices[index];
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj != null && getClass() == obj.getClass()) {
                ResolvedTrackSet resolvedTrackSet = (ResolvedTrackSet) obj;
                // The group is compared by reference, matching the identityHashCode used in
                // hashCode; formats are not compared because they follow from the indices.
                if (this.trackGroup != resolvedTrackSet.trackGroup || !Arrays.equals(this.indices, resolvedTrackSet.indices)) {
                    equal = false;
                }
                return equal;
            }
            equal = false;
            return equal;
        } else {
            equal = true;
            return equal;
        }
    }

    @Override
    public final int hashCode() {
        // Zero marks "not computed", so a set whose hash really is 0 recomputes it on every call,
        // with the same result.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = (System.identityHashCode(this.trackGroup) * 31) + Arrays.hashCode(this.indices);
        }
        return this.hashCodeCache;
    }

    public final TrackGroupArray getTrackGroup() {
        return this.trackGroup;
    }
}
