/*
 * Contract in which init takes an OutputSink, sniff and read consume a BufferingInputReader, and
 * seek takes two longs.
 */
package unnamed;

import java.io.IOException;

public interface Extractor {
    void init(OutputSink output);

    int read(BufferingInputReader input, PositionHolder positionHolder) throws IOException, InterruptedException;

    void seek(long j, long j2);

    boolean sniff(BufferingInputReader input) throws IOException, InterruptedException;
}
