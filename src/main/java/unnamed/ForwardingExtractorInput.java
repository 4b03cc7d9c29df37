/*
 * Implements ExtractorInput by passing every call straight to a wrapped input and returning its
 * result unchanged. Subclasses can override single methods to change or observe reads, while the
 * rest keep delegating. Read position, peek position and errors all belong to the delegate. Reads
 * and peeks made through this wrapper or directly on the delegate therefore move the same
 * positions.
 */
package unnamed;

public class ForwardingExtractorInput implements ExtractorInput {
    /**
     * Set once and never replaced; a null input is accepted here and fails only on the first
     * forwarded call.
     */
    private final ExtractorInput delegate;

    public ForwardingExtractorInput(ExtractorInput input) {
        this.delegate = input;
    }

    /**
     * The returned count is whatever the delegate reports, including any end-of-input value, with
     * no checks or adjustment.
     */
    @Override
    public int peek(byte[] bytes, int offset, int length) {
        return this.delegate.peek(bytes, offset, length);
    }

    @Override
    public int skipBytes(int i) {
        ExtractorInput extractorInput = this.delegate;
        return extractorInput.skipBytes(i);
    }

    @Override
    public long getPeekPosition() {
        ExtractorInput extractorInput = this.delegate;
        return extractorInput.getPeekPosition();
    }

    @Override
    public boolean peekFully(byte[] bArr, int i, int i2, boolean z) {
        ExtractorInput extractorInput = this.delegate;
        return extractorInput.peekFully(bArr, i, i2, z);
    }

    @Override
    public boolean readFullyOptional(byte[] bArr, int i, int i2, boolean z) {
        ExtractorInput extractorInput = this.delegate;
        return extractorInput.readFullyOptional(bArr, i, i2, z);
    }

    @Override
    public long getLength() {
        ExtractorInput extractorInput = this.delegate;
        return extractorInput.getLength();
    }

    @Override
    public void advancePeekPosition(int i) {
        ExtractorInput extractorInput = this.delegate;
        extractorInput.advancePeekPosition(i);
    }

    @Override
    public void resetPeekPosition() {
        ExtractorInput extractorInput = this.delegate;
        extractorInput.resetPeekPosition();
    }

    @Override
    public void skipPeeked(int i) {
        ExtractorInput extractorInput = this.delegate;
        extractorInput.skipPeeked(i);
    }

    @Override
    public boolean advancePeekOptional(int i, boolean z) {
        ExtractorInput extractorInput = this.delegate;
        return extractorInput.advancePeekOptional(i, z);
    }

    @Override
    public void readFromBuffer(byte[] buffer, int offset, int length) {
        delegate.readFromBuffer(buffer, offset, length);
    }

    @Override
    public long getPosition() {
        ExtractorInput extractorInput = this.delegate;
        return extractorInput.getPosition();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return this.delegate.read(buffer, offset, length);
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        delegate.readFully(buffer, offset, length);
    }
}
