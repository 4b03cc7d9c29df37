/*
 * Mutable per-fragment sample state whose arrays hold one entry per sample, indexed in parallel.
 * All arrays start empty, so indexed reads fail until sized arrays replace them.
 */
package unnamed;

final class FragmentState {

    public int sampleCount;
    public long[] timestampsUs = new long[0];
    public int[] sizes = new int[0];
    public int[] flags = new int[0];
    public int[] lengths = new int[0];
    public long[] offsets = new long[0];
    public boolean[] keyFrames = new boolean[0];
    public boolean[] requested = new boolean[0];
    public CropRect source;
    public boolean isDirty;
    public boolean isLoaded;
    public final ParsableByteArray bitSet = new ParsableByteArray();

    public boolean isEnabled;
    public CencInfo cursor;
    public int trackIndex;
    public long startOffset;
    public long endOffset;
    public long timeUs;

    public void markRequested(int index) {
        bitSet.set(index);
        isLoaded = true;
        isDirty = true;
    }

    /**
     * The end offset is start plus length, e.g. offset 100 and length 20 give 120.
     */
    public long getSampleEnd(int i) {
        return offsets[i] + lengths[i];
    }

    /**
     * Reads the requested array, not bitSet, and only once isLoaded is set.
     */
    public boolean isSampleRequested(int i) {
        return isLoaded && requested[i];
    }
}
