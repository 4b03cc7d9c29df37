/*
 * Immutable selection of track indices within one MediaTrackGroup. It is range-checked on
 * construction, compared by value, and converts to and from a Bundle. toBundle and CREATOR use the
 * same base-36 field keys, so a bundle written by one can be read by the other.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride implements BundleConvertible {
    public final MediaTrackGroup trackGroup;
    public final ReadOnlyList<Integer> trackIndices;

    public TrackSelectionOverride(MediaTrackGroup trackGroup, List<Integer> trackIndices) {
        // Every index must lie in [0, trackGroup.length). An empty list skips the check. Example:
        // a group of length 3 accepts [0,2] but rejects [3] with IndexOutOfBoundsException.
        if (!trackIndices.isEmpty() && (Collections.min(trackIndices) < 0 || Collections.max(trackIndices) >= trackGroup.length)) {
            throw new IndexOutOfBoundsException();
        }
        this.trackGroup = trackGroup;
        this.trackIndices = ReadOnlyList.copyOf(trackIndices);
    }

    public int getTrackType() {
        return trackGroup.type;
    }

    private static String keyForField(int field) {
        // Turns a field number into a base-36 string, for example 0 gives "0" and 36 gives "10".
        return Integer.toString(field, 36);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackSelectionOverride.class != obj.getClass()) {
            return false;
        }
        TrackSelectionOverride other = (TrackSelectionOverride) obj;
        return this.trackGroup.equals(other.trackGroup) && this.trackIndices.equals(other.trackIndices);
    }

    public int hashCode() {
        // Combines both field hashes, so overrides that are equal under equals also hash alike.
        return this.trackGroup.hashCode() + (this.trackIndices.hashCode() * 31);
    }

    public static final Creator<TrackSelectionOverride> CREATOR =
            bundle -> {
                // Decoding ends in the constructor, so the decoded indices are range-checked
                // against the decoded group.
                Bundle trackGroupBundle = Assertions2.checkNotNull(bundle.getBundle(keyForField(0)));
                MediaTrackGroup trackGroup = MediaTrackGroup.CREATOR.fromBundle(trackGroupBundle);
                int[] trackIndices = Assertions2.checkNotNull(bundle.getIntArray(keyForField(1)));
                return new TrackSelectionOverride(trackGroup, IntArrays.asList(trackIndices));
            };

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBundle(keyForField(0), trackGroup.toBundle());
        bundle.putIntArray(keyForField(1), IntArrays.toArray(trackIndices));
        return bundle;
    }
}
