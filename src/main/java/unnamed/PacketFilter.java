/*
 * Abstract two-stage packet check. matches runs isSampleValid only after isFormatSupported returns
 * true, and subclasses reach the given output through source.
 */
package unnamed;

abstract class PacketFilter {
    protected final TrackOutput2 source;
    protected abstract boolean isFormatSupported(ParsableByteArray data) throws UnsupportedFormatException;
    protected abstract boolean isSampleValid(ParsableByteArray data, long j) throws ParserException;
    public final boolean matches(ParsableByteArray data, long j) throws ParserException {
        return isFormatSupported(data) && isSampleValid(data, j);
    }
    protected PacketFilter(TrackOutput2 trackOutput) {
        this.source = trackOutput;
    }
}
