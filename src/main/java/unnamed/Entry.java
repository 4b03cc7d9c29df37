package unnamed;

/**
 * Holds a single value.
 */
final class Entry<V> {
    /**
     * Set once at construction. Nothing checks it for null.
     */
    final V value;

    /* package */ Entry(V value) {
        this.value = value;
    }
}
