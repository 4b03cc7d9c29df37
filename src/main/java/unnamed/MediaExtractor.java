/*
 * Media extractor contract: sniff input, init with an output sink, read, seek, release.
 */
package unnamed;

public interface MediaExtractor {
    void release();

    void seek(long j, long j2);

    int read(gv input, SeekPositionHolder seekPosition);

    boolean sniff(gv input);

    void init(TrackOutputSink output);
}
