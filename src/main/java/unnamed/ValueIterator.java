/*
 * Iterates over a HashStore's values by mapping each slot offset to the store's value there.
 */
package unnamed;

final class ValueIterator extends HashStoreIterator {
    final HashStore outer;

    ValueIterator(HashStore outer) {
        super(outer, null);
        this.outer = outer;
    }

    @Override
    final Object valueAt(int offset) {
        return this.outer.value(offset);
    }
}
