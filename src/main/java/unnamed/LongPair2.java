package unnamed;

/**
 * Immutable pair of longs, compared by value.
 */
public final class LongPair2 {
    public final long first;
    public final long second;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        LongPair2 pair = (other instanceof LongPair2) ? (LongPair2) other : null;
        return pair != null && this.first == pair.first && this.second == pair.second;
    }

    public LongPair2(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits, so pairs that differ only above bit 31 share a
        // hash. For example, first values 1 and 4294967297 give the same hash.
        return (((int) this.first) * 31) + ((int) this.second);
    }
}
