/*
 * Holds a fixed array of TrackGroup values with positional access, identity-based lookup and
 * content-based equality; the hash code is computed lazily and cached.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupArray2 {
    private int hashCodeCache;
    private final TrackGroup[] tracks;
    public final int length;

    public static final TrackGroupArray2 EMPTY = new TrackGroupArray2(new TrackGroup[0]);

    public static final TypedMarker2<TrackGroupArray2> CREATOR = TrackGroupArrayCreator.INSTANCE;

    public TrackGroupArray2(TrackGroup... trackGroups) {
        // Keeps the passed array itself, so later changes to it by the caller show through get and
        // equals.
        this.tracks = trackGroups;
        this.length = trackGroups.length;
    }

    public final TrackGroup get(int index) {
        return this.tracks[index];
    }

    public final int indexOf(TrackGroup trackGroup) {
        for (int i = 0; i < this.length; i++) {
            // Uses ==, so an equal but distinct TrackGroup yields -1.
            if (this.tracks[i] == trackGroup)
                return i;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (other != null) {
            Class<?> otherClass = other.getClass();
            Class<?> ownClass = TrackGroupArray2.class;
            // Requires the exact same class; a subclass instance never compares equal.
            if (ownClass == otherClass) {
                TrackGroupArray2 that = (TrackGroupArray2)other;
                int i = this.length;
                int j = that.length;
                if (i == j && Arrays.equals(this.tracks, that.tracks))
                    return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.hashCodeCache;
        // 0 marks "not computed"; a true hash of 0 is recomputed on every call but stays correct.
        if (i == 0) {
            i = Arrays.hashCode(this.tracks);
            this.hashCodeCache = i;
        }
        return i;
    }
}
