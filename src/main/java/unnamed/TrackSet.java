package unnamed;

/**
 * Per-renderer table of track groups and track types, held in parallel arrays indexed by renderer
 * position.
 */
public final class TrackSet {
    private final String[] names;
    private final TrackGroupArray2 unmappedGroups;
    private final int[] trackTypes;
    private final int[] trackOffsets;
    private final int[][][] trackSupport;
    private final TrackGroupArray2[] trackGroups;

    public final TrackGroupArray2 getTrackGroup(int rendererIndex) {
        return this.trackGroups[rendererIndex];
    }

    public final int getTrackType(int rendererIndex) {
        return this.trackTypes[rendererIndex];
    }

    /**
     * The arrays are stored as given, so later changes made by the caller show through. The
     * getters throw ArrayIndexOutOfBoundsException for an index outside the arrays.
     */
    TrackSet(String[] names, int[] trackTypes, TrackGroupArray2[] trackGroups, int[] trackOffsets, int[][][] trackSupport, TrackGroupArray2 unmappedGroups) {
        this.names = names;
        this.trackTypes = trackTypes;
        this.trackGroups = trackGroups;
        this.trackSupport = trackSupport;
        this.trackOffsets = trackOffsets;
        this.unmappedGroups = unmappedGroups;
    }
}
