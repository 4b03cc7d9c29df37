/*
 * Immutable record of four values, with equalsAt comparing two entries at one position in their
 * primitives and key statuses.
 */
package unnamed;

public final class KeysetEntry {
    public final xg2 keysetInfo;

    public final TrackSelectionArray primitives;

    public final Object annotations;

    public final sa2[] keyStatuses;

    /**
     * Ignores keysetInfo and annotations; a null other gives false.
     */
    public final boolean equalsAt(KeysetEntry other, int index) {
        if (other == null) return false;
        // areEqual is null-safe, so two null elements count as equal.
        boolean left = Intrinsics.areEqual(this.primitives.get(index), other.primitives.get(index));
        // keyStatuses is read only when the primitives match, so a mismatch there skips the array
        // index check.
        return left && Intrinsics.areEqual(this.keyStatuses[index], other.keyStatuses[index]);
    }

    public KeysetEntry(xg2 keysetInfo, TrackSelectionArray primitives, Object annotations, sa2[] keyStatuses) {
        super();
        this.keysetInfo = keysetInfo;
        this.primitives = primitives;
        this.annotations = annotations;
        this.keyStatuses = keyStatuses;
    }
}
