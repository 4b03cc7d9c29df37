/*
 * Iterates two iterators in sequence and wraps each element as a TextValue, so every integer from
 * the first comes before any string from the second.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ConcatIterator implements Iterator {
    final Iterator numericIterator;
    final Iterator stringIterator;

    @Override
    public final boolean hasNext() {
        return this.numericIterator.hasNext() || this.stringIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Integers become their decimal text, so 42 yields a TextValue of "42"; once both are
        // exhausted NoSuchElementException is thrown.
        if (this.numericIterator.hasNext()) {
            return new TextValue(((Integer)this.numericIterator.next()).toString());
        } else if (this.stringIterator.hasNext()) {
            return new TextValue((String)this.stringIterator.next());
        } else {
            throw new NoSuchElementException();
        }
    }

    ConcatIterator(IterableHolder owner, Iterator numericIterator, Iterator stringIterator) {
        this.numericIterator = numericIterator;
        this.stringIterator = stringIterator;
    }
}
