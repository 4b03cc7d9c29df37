/*
 * Store of values addressed by an int slot: typed puts, int reads, presence checks and clearing.
 */
package unnamed;

public interface ValueStore {
    void clear(int i);

    int getInt(int i);

    boolean hasValue(int i);

    void putString(int i, String str);

    void putObject(int i, int i2, ElementInput elementInput);

    void putDouble(int i, double d);

    void putLongPair(int i, long j, long j2);

    void putLong(int i, long j);
}
