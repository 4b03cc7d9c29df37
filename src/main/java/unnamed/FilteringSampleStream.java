/*
 * Wraps an upstream SampleStream for a StreamOwner. While the owner is disabled, every read and
 * skip returns -3, and when the owner has an end time the stream is cut there. Reads go through
 * readData, which may rewrite a newly read format's encoder padding. Once a sample reaches
 * owner.endTimeUs, readData swaps it for an empty buffer with flag 4 and latches sentEndOfStream.
 * After that latch every read returns -4 with flag 4 until resetSentEndOfStream clears it.
 */
package unnamed;

final class FilteringSampleStream implements SampleStream {

    @Override
    public final boolean isReady() {
        // Not ready while the owner is disabled, even if upstream has data.
        return !this.owner.isDisabled() && this.upstream.isReady();
    }

    @Override
    public final void maybeThrowError() throws LoadException {
        this.upstream.maybeThrowError();
    }

    @Override
    public final int readData(Format2 formatHolder, Buffer2 buffer, int readFlags) {
        if (owner.isDisabled()) {
            // A disabled owner hides upstream entirely, so nothing is read from it.
            return -3;
        } else if (this.sentEndOfStream) {
            // Once the end has been sent, it is repeated on every call without touching upstream.
            buffer.addFlag(4);
            return -4;
        } else {
            int result = this.upstream.readData(formatHolder, buffer, readFlags);
            if (result == -5) {
                Format format = formatHolder.format;
                // Throws NullPointerException if the format read is null, before any of its fields
                // are used.
                format.getClass();
                if (format.encoderDelay != 0 || format.encoderPadding != 0) {
                    int encoderPadding;
                    // Padding is kept only when no end time is set; e.g. delay 1024 and padding
                    // 500 with endTimeUs set become delay 1024 and padding 0.
                    if (this.owner.endTimeUs == Long.MIN_VALUE) {
                        encoderPadding = format.encoderPadding;
                    } else {
                        encoderPadding = 0;
                    }

                    int encoderDelay = format.encoderDelay;
                    FormatBuilder builder = format.buildUpon();
                    builder.setEncoderDelay(encoderDelay);
                    builder.setEncoderPadding(encoderPadding);
                    formatHolder.format = builder.build();
                }
                return -5;
            }

            long endTimeUs = this.owner.endTimeUs;
            // Cuts the stream when a sample at or past endTimeUs is read, or when upstream read
            // nothing, the owner's start time is Long.MIN_VALUE and the buffer is not
            // end-of-stream; e.g. with endTimeUs 5000000, a sample at 5000000 is cleared and
            // returned as an empty buffer with flag 4.
            if (endTimeUs != Long.MIN_VALUE
                    && (result == -4 && buffer.timeUs >= endTimeUs
                            || result == -3 && this.owner.getStartTimeUs() == Long.MIN_VALUE && !buffer.isEndOfStream)) {
                buffer.clear();
                buffer.addFlag(4);
                this.sentEndOfStream = true;
                return -4;
            }

            return result;
        }
    }

    @Override
    public final int skipData(long positionUs) {
        if (this.owner.isDisabled()) {
            return -3;
        } else {
            return this.upstream.skipData(positionUs);
        }
    }

    public FilteringSampleStream(StreamOwner owner, SampleStream upstream) {
        this.owner = owner;
        this.upstream = upstream;
    }

    final StreamOwner owner;
    /**
     * Set when this wrapper has itself emitted end-of-stream; only resetSentEndOfStream clears it.
     */
    private boolean sentEndOfStream;
    public final SampleStream upstream;

    public final void resetSentEndOfStream() {
        this.sentEndOfStream = false;
    }
}
