package unnamed;

import java.util.Iterator;

/**
 * Base class for a read only iterator.
 */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {

    /**
     * @deprecated Removing elements from a read only iterator is not allowed.
     * @throws UnsupportedOperationException
     */
    @Override
    @Deprecated
    public final void remove() {
        // Always throws; being final, subclasses implement only hasNext and next.
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyIterator() {
    }
}
