/*
 * Gives an array of ResolvedTrackSet value semantics so it can act as a key. Equality is
 * element-wise and limited to the exact same class, and the hash is computed once and cached.
 */
package unnamed;

import java.util.Arrays;

/**
 * Wraps an array of {@link ResolvedTrackSet}s to allow use in collections.
 */
public final class TrArrayWrapper {

    private final ResolvedTrackSet[] trackSets;
    private int cachedHashCode;

    public TrArrayWrapper(ResolvedTrackSet[] resolvedTrackSetArr, byte... bytes) {
        this.trackSets = resolvedTrackSetArr;
        int length = resolvedTrackSetArr.length;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && TrArrayWrapper.class == obj.getClass() && Arrays.equals(this.trackSets, ((TrArrayWrapper) obj).trackSets);
    }

    public final int hashCode() {
        int i = this.cachedHashCode;
        // Zero also means "not yet computed", so a hash that comes out as 0 is recalculated on
        // every call.
        if (i != 0) {
            return i;
        }
        int hashCode = Arrays.hashCode(this.trackSets) + 527;
        this.cachedHashCode = hashCode;
        return hashCode;
    }
}
