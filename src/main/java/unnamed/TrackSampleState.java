/*
 * Mutable per-track sample table holding per-chunk offsets and sizes, per-sample flags, times,
 * keyframe and encryption marks, and a scratch buffer filled from input. The arrays are reused and
 * only ever grow, so chunkCount and sampleCount, not the array lengths, tell how many entries are
 * valid.
 */
package unnamed;

final class TrackSampleState {
    public EncryptionData encryptionHolder;
    public boolean[] sampleEncrypted = new boolean[0];
    public boolean[] sampleKeyframe = new boolean[0];
    public int[] flags = new int[0];
    public int[] sizes = new int[0];
    public final DataBuffer scratchBuffer = new DataBuffer();
    public TrackDescriptor track;
    public long durationUs;
    public long[] offsets = new long[0];
    public boolean endOfStream;
    public boolean needsRefill;
    public boolean seekPending;
    public int chunkCount;
    public long currentTimeUs;
    public long dataOffset;
    public long[] timesUs = new long[0];
    public int sampleCount;
    public long position;

    public TrackSampleState() {}

    public void readScratch(ExtractorInput extractorInput) {
        // Fills the scratch buffer up to its limit, rewinds it and clears needsRefill.
        // copyScratchFrom does the same from a DataBuffer.
        extractorInput.readFully(this.scratchBuffer.getBuffer(), 0, this.scratchBuffer.getLimit());
        this.scratchBuffer.setPosition(0);
        this.needsRefill = false;
    }

    public void copyScratchFrom(DataBuffer dataBuffer) {
        dataBuffer.readBytes(this.scratchBuffer.getBuffer(), 0, this.scratchBuffer.getLimit());
        this.scratchBuffer.setPosition(0);
        this.needsRefill = false;
    }

    public long getTimeUs(int i) {
        return this.timesUs[i];
    }

    public void setSeekPosition(int i) {
        // Resets the scratch buffer with the given value and flags it for refilling by readScratch
        // or copyScratchFrom.
        this.scratchBuffer.resetBuffer(i);
        this.seekPending = true;
        this.needsRefill = true;
    }

    public void reset() {
        this.chunkCount = 0;
        this.position = 0;
        this.endOfStream = false;
        this.seekPending = false;
        this.needsRefill = false;
        this.encryptionHolder = null;
    }

    public void allocate(int i, int i2) {
        this.chunkCount = i;
        this.sampleCount = i2;
        if (this.sizes.length < i) {
            this.offsets = new long[i];
            this.sizes = new int[i];
        }
        if (this.flags.length < i2) {
            // Sample arrays get 25% headroom, so 100 samples allocate 125 slots and a slightly
            // larger later table needs no reallocation. The parameter i is reused here, after
            // chunkCount has already taken its old value.
            i = (i2 * 125) / 100;
            this.flags = new int[i];
            this.timesUs = new long[i];
            this.sampleKeyframe = new boolean[i];
            this.sampleEncrypted = new boolean[i];
        }
    }

    public boolean isSampleEncrypted(int i) {
        // When seekPending is false this returns false without reading the array, so the index is
        // not checked in that case.
        return this.seekPending && this.sampleEncrypted[i];
    }
}
