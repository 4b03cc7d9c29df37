/*
 * Declares a DataSource that adds full and optional reads, skips, and peeks. Peeks move a separate
 * peek position, which can be advanced, skipped past or reset. Getters report the length, the read
 * position and the peek position.
 */
package unnamed;

public interface ExtractorInput extends DataSource {
    @Override
    int read(byte[] buffer, int offset, int length);

    boolean readFullyOptional(byte[] bytes, int offset, int length, boolean allowEnd);

    void readFully(byte[] bytes, int offset, int length);

    void readFromBuffer(byte[] bytes, int offset, int length);

    int skipBytes(int length);

    boolean advancePeekOptional(int length, boolean allowEof);

    int peek(byte[] buffer, int offset, int length);

    boolean peekFully(byte[] bytes, int offset, int length, boolean allowEof);

    void skipPeeked(int length);

    void advancePeekPosition(int length);

    void resetPeekPosition();

    long getLength();

    long getPosition();

    long getPeekPosition();
}
