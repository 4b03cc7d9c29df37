/*
 * Iterator over a wrapped collection's delegate that fails fast when the owner's delegate has been
 * replaced. hasNext and next refresh the owner, then compare delegates by identity. remove keeps
 * the multimap's shared total size in step and lets the owner drop itself once it is empty.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

class CollectionIterator implements Iterator {
    final BaseWrappedCollection owner;
    final Collection collection;
    final Iterator iterator;
    CollectionIterator(BaseWrappedCollection wrapper) {
        owner = wrapper;
        collection = wrapper.delegate;
        iterator = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    CollectionIterator(BaseWrappedCollection owner, Iterator iterator) {
        this.owner = owner;
        collection = owner.delegate;
        this.iterator = iterator;
    }

    /**
     * refreshIfEmpty runs first. Only a different delegate object afterwards raises
     * ConcurrentModificationException; a change in contents does not.
     */
    final void checkForComodification() {
        owner.refreshIfEmpty();
        if (owner.delegate != collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return iterator.next();
    }

    @Override
    public final void remove() {
        // The element is removed through the delegate's iterator, then the multimap's count drops
        // by one to match.
        iterator.remove();
        WrappedCollection multimap = owner.multimap;
        multimap.totalSize--;
        owner.removeIfEmpty();
    }
}
