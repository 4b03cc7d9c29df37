package unnamed;

/**
 * Counts pool events for the text report that describe builds, and tracks two flags that snapshot
 * hands out and then clears.
 */
final class PoolStats {
    private int poolsMissing;
    private int entriesMissed;
    private int poolsCreated;
    private int poolsRemoved;
    private int entriesAdded;
    private final CloneableFlags snapshotState = new CloneableFlags();

    public final String describe() {
        return "\n\tPool does not exist: " + this.poolsMissing + "\n\tNew pools created: " + this.poolsCreated + "\n\tPools removed: " + this.poolsRemoved + "\n\tEntries added: " + this.entriesAdded + "\n\tNo entries retrieved: " + this.entriesMissed + "\n";
    }

    public final void recordPoolMissing() {
        this.poolsMissing++;
    }

    public final void recordEntryMissing() {
        this.entriesMissed++;
    }

    /**
     * Creating a pool also sets enabled, and removing one sets pending. The other record methods
     * touch only their own counters.
     */
    public final void recordPoolCreated() {
        this.poolsCreated++;
        this.snapshotState.enabled = true;
    }

    public final void recordPoolRemoved() {
        this.poolsRemoved++;
        this.snapshotState.pending = true;
    }

    public final void recordEntryAdded() {
        this.entriesAdded++;
    }

    /**
     * The clone is taken before both flags are cleared, so each caller sees only what was set
     * since the previous snapshot. Create a pool, and the first snapshot shows enabled true while
     * the next shows it false.
     */
    public final CloneableFlags snapshot() {
        CloneableFlags clone = this.snapshotState.clone();
        CloneableFlags state = this.snapshotState;
        state.enabled = false;
        state.pending = false;
        return clone;
    }
}
