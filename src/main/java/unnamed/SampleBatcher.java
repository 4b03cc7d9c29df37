/*
 * Checks a stream's header for sync bytes, then merges queued samples into batches of up to 16.
 * Each batch is written as one metadata record with the first sample's time and flags, the summed
 * size and the last sample's cryptoOffset. No sample is queued until readHeader has matched the
 * sync bytes.
 */
package unnamed;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

final class SampleBatcher {
    private final byte[] headerBuffer = new byte[10];
    private boolean headerParsed;

    private long batchStartUs;
    private int batchFlags;
    private int lastFlags;
    private int pendingCount;
    private int batchSize;

    /**
     * Pending samples are discarded, not flushed, and the next readHeader checks the header again.
     */
    public void reset() {
        headerParsed = false;
        pendingCount = 0;
    }

    public void readHeader(StreamReader input) {
        if (headerParsed) return;

        input.tryPeekFully(headerBuffer, 0, 10, false);
        // Resetting the peek position leaves the header bytes unconsumed for later reads.
        input.resetPeekPosition();

        byte[] h = headerBuffer;
        // Sync bytes at offsets 4 to 7; the lowest bit of the last one is ignored.
        headerParsed =
                h[4] == -8
                        && h[5] == 114
                        && h[6] == 111
                        && (h[7] & 0xfe) == 186;
    }

    @RequiresNonNull("#1.output")
    public void queueSample(SampleOutput out, long timeUs, int flags, int size, int cryptoOffset) {
        if (!headerParsed) return;

        pendingCount++;
        final boolean first = (pendingCount == 1);
        if (first) {
            batchStartUs = timeUs;
            batchFlags = flags;
            batchSize = 0;
        }
        batchSize += size;
        lastFlags = cryptoOffset;

        // E.g. sixteen 100-byte samples flush as one record of size 1600; a shorter batch waits
        // for flushBatch.
        if (pendingCount >= 16) {
            flushBatch(out);
        }
    }

    @RequiresNonNull("#1.output")
    public void flushBatch(SampleOutput out) {
        if (pendingCount > 0) {
            out.output.sampleMetadata(batchStartUs, batchFlags, batchSize, lastFlags, out.cryptoData);
            pendingCount = 0;
        }
    }
}
