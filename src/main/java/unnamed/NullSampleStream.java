/*
 * Stream with no samples: it is always ready, skips nothing and has no error to throw.
 */
package unnamed;

public final class NullSampleStream implements SampleStream2 {
    // Every read marks the buffer with flag 4 and reports -4.
    @Override
    public int readData(PairHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        buffer.setFlags(4);
        return -4;
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public int skipData(long positionUs) {
        // There is nothing to skip, so the count is 0.
        return 0;
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
