package unnamed;

/**
 * Immutable pair of two int values.
 */
final class IntPair {

    public final int first;
    public final int second;

    /**
     * Both values are fixed once built and cannot change.
     */
    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
