package unnamed;

import java.util.Iterator;

/**
 * Base for read-only iterators: remove() is final and always throws, so subclasses supply only
 * hasNext and next.
 */
public abstract class AbstractListBase<E> implements Iterator<E> {

    /**
     * This operation is not supported and will always throw {@link UnsupportedOperationException}.
     *
     * @throws UnsupportedOperationException Always thrown.
     * @deprecated This operation is unsupported, and {@link UnsupportedOperationException} will
     *     always be thrown.
     */
    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected AbstractListBase() {
    }
}
