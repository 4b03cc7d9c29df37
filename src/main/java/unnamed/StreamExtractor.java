/*
 * Extractor contract: sniff tests whether input matches, read consumes input and can report a seek
 * position, and seek resets position and time.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

import java.io.EOFException;
import java.io.IOException;

public interface StreamExtractor {
    void seek(long position, long timeUs);

    void setOutput(ExtractorOutput output);

    boolean sniff(StreamReader input) throws EOFException;

    int read(StreamReader input, PositionHolder seekPosition) throws IOException;
}
