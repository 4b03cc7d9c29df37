/*
 * Extends DataReader with length and position queries, peeks that keep their own position and can
 * be reset, skips, and full-read variants; the try forms return a boolean.
 */
package unnamed;

public interface StreamReader extends DataReader {
    void advancePeekPosition(int i);

    long getLength();

    long getPeekPosition();

    long getPosition();

    int peek(byte[] bArr, int i, int i2);

    void peekFully(byte[] bArr, int i, int i2);

    @Override
    int read(byte[] bArr, int i, int i2);

    void readFully(byte[] bArr, int i, int i2);

    void resetPeekPosition();

    int skip(int i);

    void skipFully(int i);

    boolean tryPeekFully(byte[] bArr, int i, int i2, boolean z);

    boolean tryReadFully(byte[] bArr, int i, int i2, boolean z);
}
