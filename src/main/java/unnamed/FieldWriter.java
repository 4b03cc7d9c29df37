/*
 * Closeable sink for typed values keyed by an int field number: strings, doubles, longs, bytes and
 * nulls.
 */
package unnamed;

import java.io.Closeable;

public interface FieldWriter extends Closeable {
    void writeString(int field, String value);
    void writeDouble(int field, double value);
    void writeLong(int field, long value);
    void writeBytes(int field, byte[] value);
    void writeNull(int field);
}
