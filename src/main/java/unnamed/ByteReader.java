/*
 * Single-method source that fills a byte array from an offset.
 */
package unnamed;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length);
}
