/*
 * Iterates a StringSet's values through an iterator taken once at construction, casting each
 * element to String; removal always throws.
 */
package unnamed;

import java.util.Iterator;

final class StringIterator implements Iterator {
    final StringSet owner;
    final Iterator delegate;

    StringIterator(StringSet owner) {
        this.owner = owner;
        this.delegate = StringSet.getValues(this.owner).iterator();
    }

    @Override
    public final boolean hasNext() {
        final Iterator delegate = this.delegate;
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        // An element that is not a String throws ClassCastException here.
        return (String) this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
