/*
 * Walks every element of every InputFutures value in the owner's map, draining one value's list
 * before taking the next value.
 */
package unnamed;

import java.util.Iterator;

final class ChainedValueIterator extends ReadOnlyIterator {
    Iterator currentIterator;
    final MapHolder owner;
    final Iterator<? extends InputFutures> tailIterator;

    ChainedValueIterator(MapHolder mapHolder) {
        this.owner = mapHolder;
        this.tailIterator = ((ImmutableList3) mapHolder.map.values()).listIterator(0);
        // Starting on an empty iterator makes the first next() pull the first value from
        // tailIterator.
        this.currentIterator = RegularImmutableList.EMPTY;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // True while the current list still has elements or more values remain.
        return this.currentIterator.hasNext() || this.tailIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!this.currentIterator.hasNext()) {
            this.currentIterator = this.tailIterator.next().listIteratorStart();
        }
        return this.currentIterator.next();
    }
}
