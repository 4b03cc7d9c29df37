/*
 * Presents one track of a parent loader as a sample stream, forwarding each call to the parent.
 * The stream keeps no state beyond the parent and its fixed index.
 */
package unnamed;

final class TrackSampleStream implements SampleStream3
{
    final AdLoader3 parent;
    /**
     * Sent with every forwarded call except maybeThrowError.
     */
    final int index;
    
    @Override
    public final void maybeThrowError() {
        this.parent.OooOooo();
    }
    
    @Override
    public final boolean isReady() {
        return this.parent.OooOooO(this.index);
    }
    
    @Override
    public final int readData(final FormatHolder formatHolder, final DecoderInputBuffer2 decoderInputBuffer2, final boolean b) {
        // Returns the parent's result unchanged; the boolean passes straight through.
        return this.parent.Oooo000(this.index, formatHolder, decoderInputBuffer2, b);
    }
    
    @Override
    public final void seekToUs(final long n) {
        this.parent.Oooo00O(this.index, n);
    }
    
    public TrackSampleStream(final AdLoader3 parent, final int index) {
        this.parent = parent;
        this.index = index;
    }
}
