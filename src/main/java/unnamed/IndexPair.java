/*
 * Holds two int values that are set once at construction and never changed.
 */
package unnamed;

final class IndexPair {
    final int first;
    final int second;

    IndexPair(IndexTable table, int first, int second) {
        this.first = first;
        this.second = second;
    }
}
