/*
 * Holds mutable count, weight and index fields; the builder constructor sets none of them.
 */
package unnamed;

final class SizeInfo {
    public int count;
    public float weight;
    public int index;

    private SizeInfo() {
    }

    SizeInfo(SizeInfoBuilder builder) {
        this();
    }
}
