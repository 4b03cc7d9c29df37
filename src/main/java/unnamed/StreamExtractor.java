package unnamed;

import java.io.EOFException;
import java.io.IOException;

public interface StreamExtractor {
    void seek(long position, long timeUs);

    void setOutput(OutputSink output);

    boolean sniff(StreamReader input) throws EOFException;

    /**
     * The extractor may put a new read position into seekPosition.
     */
    int read(StreamReader input, PositionHolder seekPosition) throws IOException;
}
