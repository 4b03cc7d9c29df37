/*
 * Walks the samples of one track and writes each sample's encryption data to a TrackOutput2. Each
 * getter reads the track's own arrays by sampleIndex, or the FragmentState tables when fragmented
 * is true. In that mode advanceSample also steps runLength and runIndex through runs of samples.
 * setTrackAndFragment binds a track and calls reset, which rewinds all counters to the first
 * sample and clears the fragment state.
 */
package unnamed;

final class SampleCursor {
    public final TrackOutput2 output;
    public final FragmentState sampleTable;
    public final ParsableByteArray frameBuffer;
    public SyncSampleIndex track;
    public int sampleIndex;
    public int runLength;
    public int runIndex;
    public int pendingSamples;
    public CropRect fragment;
    /**
     * Selects between the track arrays (false) and sampleTable (true) in every getter; reset sets
     * it back to false.
     */
    boolean fragmented;

    private final ParsableByteArray auxBuffer;
    /**
     * One byte, reused for the signal byte written before each sample's IV.
     */
    private final ParsableByteArray headerBuffer;

    public SampleCursor(TrackOutput2 output, SyncSampleIndex track, CropRect fragment) {
        this.output = output;
        this.track = track;
        this.fragment = fragment;
        this.sampleTable = new FragmentState();
        this.frameBuffer = new ParsableByteArray();
        this.headerBuffer = new ParsableByteArray(1);
        this.auxBuffer = new ParsableByteArray();
        setTrackAndFragment(track, fragment);
    }

    public final boolean advanceSample() {
        sampleIndex++;
        if (!fragmented) {
            return false;
        }
        // Counts samples in the current run; when the count reaches sampleTable.sizes[runIndex],
        // the cursor moves to the next run and returns false. With sizes[0] = 3, the first two
        // calls return true and the third returns false with runIndex 1.
        if (++(runLength) == sampleTable.sizes[runIndex]) {
            (runIndex)++;
            runLength = 0;
            return false;
        }
        return true;
    }

    public final void setTrackAndFragment(SyncSampleIndex track, CropRect fragment) {
        this.track = track;
        this.fragment = fragment;
        // Passes the new track's maxInputSize to the output before rewinding.
        output.setMaxInputSize(track.track.maxInputSize);
        reset();
    }

    public final long getSampleOffset() {
        return !fragmented
                ? track.offsets[sampleIndex]
                : sampleTable.timestampsUs[runIndex];
    }

    public final long getSampleTime() {
        return !fragmented
                ? track.timesUs[sampleIndex]
                : sampleTable.getSampleEnd(sampleIndex);
    }

    public final int getSampleSize() {
        return !fragmented
                ? track.sizes[sampleIndex]
                : sampleTable.flags[sampleIndex];
    }

    public final int getSampleFlags() {
        int aDefault = !fragmented
                ? track.flags[sampleIndex]
                : sampleTable.keyFrames[sampleIndex] ? 1 : 0;
        // Sets bit 0x40000000 on top of the base flags whenever getSampleEncryption finds an
        // encrypted box.
        return getSampleEncryption() != null ? aDefault | 0x40000000 : aDefault;
    }

    /**
     * Returns the number of bytes written to output: 0 for an unencrypted sample, otherwise 1
     * signal byte plus the IV plus any subsample block.
     */
    public final int writeSample(int sampleStrataIndex, int sampleEncryptionDataNeeds) {
        CencInfo sampleEncryption = getSampleEncryption();
        if (sampleEncryption == null) {
            return 0;
        }
        int ivSize = sampleEncryption.ivSize;
        ParsableByteArray data;
        if (ivSize != 0) {
            data = sampleTable.bitSet;
        } else {
            byte[] keyIdBytes = MathUtils.hexToBytes(sampleEncryption.keyIdHex);
            ivSize = keyIdBytes.length;
            // When the box gives an IV size of 0, the bytes decoded from keyIdHex are written in
            // its place, and their length becomes the IV size.
            auxBuffer.append(keyIdBytes, ivSize);
            data = auxBuffer;
        }
        boolean subsampleEncryptionDataNeeds = sampleTable.isSampleRequested(sampleIndex);
        boolean writeSubsampleEncryptionData = subsampleEncryptionDataNeeds || sampleEncryptionDataNeeds != 0;
        int size = ivSize +  1;
        // The high bit marks that subsample data follows and the low bits hold the IV size; ivSize
        // 8 gives 0x88 with subsamples, or 0x08 and a return of 9 without.
        headerBuffer.getData()[0] = (byte) ((!writeSubsampleEncryptionData ? 0x00 : 0x80) | ivSize);
        headerBuffer.setPosition(0);
        output.sampleData(headerBuffer, 1, 1);
        output.sampleData(data, ivSize, 1);
        if (!writeSubsampleEncryptionData) {
            return size;
        }
        if (!subsampleEncryptionDataNeeds) {
            // When only the caller asked for subsample data, an 8-byte block is built: a subsample
            // count of 1, then the low byte of sampleEncryptionDataNeeds as a 16-bit clear count,
            // then sampleStrataIndex as a big-endian 32-bit value.
            frameBuffer.reset(8);
            byte[] subsampleHeader = frameBuffer.getData();
            subsampleHeader[0] = 0;
            subsampleHeader[1] = 1;
            subsampleHeader[2] = 0;
            subsampleHeader[3] = (byte) sampleEncryptionDataNeeds;
            subsampleHeader[4] = (byte) ((sampleStrataIndex >> 24) & 255);
            subsampleHeader[5] = (byte) ((sampleStrataIndex >> 16) & 255);
            subsampleHeader[6] = (byte) ((sampleStrataIndex >> 8) & 255);
            subsampleHeader[7] = (byte) (sampleStrataIndex & 255);
            output.sampleData(frameBuffer, 8, 1);
            return size + 8;
        }
        ParsableByteArray subsampleData = sampleTable.bitSet;
        byte[] countBytes = new byte[2];
        subsampleData.readBytes(countBytes, 0, 2);
        int numSubSamples = (countBytes[0] & 255) << 8 | (countBytes[1] & 255);
        // Rewinds over the count, so the whole block, count included, is written.
        subsampleData.skipBytes(-2);
        // For example, 3 subsamples give 6 * 3 + 2 = 20 bytes.
        int subsampleEncryptionDataLength = 6 * numSubSamples + 2;
        if (sampleEncryptionDataNeeds != 0) {
            frameBuffer.reset(subsampleEncryptionDataLength);
            byte[] subsampleBytes = frameBuffer.getData();
            subsampleData.readBytes(subsampleBytes, 0, subsampleEncryptionDataLength);
            // Copies the block and adds sampleEncryptionDataNeeds to the 16-bit value at bytes 2
            // and 3, the first field after the count; 10 plus 5 writes 15.
            int subsampleCount = (subsampleBytes[2] & 255) << 8 | (subsampleBytes[3] & 255);
            int newSubsampleCount = subsampleCount + sampleEncryptionDataNeeds;
            subsampleBytes[2] = (byte) ((newSubsampleCount >> 8) & 255);
            subsampleBytes[3] = (byte) (newSubsampleCount & 255);
            subsampleData = frameBuffer;
        }
        output.sampleData(subsampleData, subsampleEncryptionDataLength, 1);
        return size + subsampleEncryptionDataLength;
    }

    public final CencInfo getSampleEncryption() {
        if (!fragmented) {
            return null;
        }
        // A box set directly on sampleTable is used first; otherwise the box is looked up by the
        // index in sampleTable.source.left, and only an encrypted box is returned.
        int trackEncryptionBoxIndex = sampleTable.source.left;
        CencInfo trackEncryptionBox = sampleTable.cursor;
        if (trackEncryptionBox == null) {
            trackEncryptionBox = track.track.getSampleDescriptionEncryptionBox(trackEncryptionBoxIndex);
        }
        if (trackEncryptionBox != null && trackEncryptionBox.isEncrypted) {
            return trackEncryptionBox;
        }
        return null;
    }

    /**
     * The constructor and setTrackAndFragment both call this, so a newly bound track starts at
     * sample 0 with no run progress.
     */
    public final void reset() {
        sampleTable.sampleCount = 0;
        sampleTable.timeUs = 0;
        sampleTable.isEnabled = false;
        sampleTable.isLoaded = false;
        sampleTable.isDirty = false;
        sampleTable.cursor = null;
        sampleIndex = 0;
        runIndex = 0;
        runLength = 0;
        pendingSamples = 0;
        fragmented = false;
    }
}
