/*
 * Each call passes the fixed trackIndex to the matching SampleQueue2 method and returns its result
 * unchanged.
 */
package unnamed;

/** A {@link SampleStream} that forwards data for one track from a {@link SampleQueue2}. */
/* package */ final class SampleStreamBinding implements SampleStream {

    final SampleQueue2 sampleQueue;
    /**
     * Index passed to every queue call; it is fixed for the binding's life.
     */
    final int trackIndex;

    public SampleStreamBinding(SampleQueue2 sampleQueue, int trackIndex) {
        this.sampleQueue = sampleQueue;
        this.trackIndex = trackIndex;
    }

    @Override
    public boolean isReady() {
        return sampleQueue.isReady(trackIndex);
    }

    @Override
    public void maybeThrowError() throws LoadException {
        // Errors for this track surface as a LoadException thrown by the queue.
        sampleQueue.maybeThrowError(trackIndex);
    }

    @Override
    public int readData(Format2 formatHolder, Buffer2 buffer, int readFlags) {
        return sampleQueue.readData(trackIndex, formatHolder, buffer, readFlags);
    }

    @Override
    public int skipData(long positionUs) {
        // Returns the count the queue reports for skipping this track to positionUs.
        return sampleQueue.skipData(trackIndex, positionUs);
    }
}
