/*
 * Seeker that snaps a requested offset down to an entry in a seek table and reports that entry
 * once through getPosition. It builds a ChunkSeekMap after a target time has been set.
 */
package unnamed;

final class ChunkIndexSeeker implements Seeker {
    private final LongOperator index;
    private final SeekTable2 seekTable;
    private long targetTimeUs;
    private long position;

    public ChunkIndexSeeker(LongOperator oggSeekMap, SeekTable2 seekTable) {
        this.index = oggSeekMap;
        this.seekTable = seekTable;
        this.targetTimeUs = -1L;
        this.position = -1L;
    }

    public void setTargetTimeUs(long targetTimeUs) {
        this.targetTimeUs = targetTimeUs;
    }

    @Override
    public long getPosition(StreamReader input) {
        long position = this.position;
        if (position >= 0) {
            this.position = -1L;
            // The pending value is encoded as -(position + 2), so 100 returns -102. It is cleared
            // so it is reported only once, and -1 means nothing is pending.
            return -(position + 2);
        }
        return -1L;
    }

    @Override
    public void seek(long offset) {
        long[] timesUs = this.seekTable.timesUs;
        // binarySearchFloor picks the index of the largest time at or below offset, and that time
        // value becomes the pending position.
        this.position = timesUs[MathUtils.binarySearchFloor(timesUs, offset, true, true)];
    }

    @Override
    public SeekMap4 createSeekMap() {
        // setTargetTimeUs must be called first, because -1 marks the value as unset.
        Checks.checkState(this.targetTimeUs != -1);
        return new ChunkSeekMap(this.index, this.targetTimeUs);
    }
}
