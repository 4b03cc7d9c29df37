/*
 * Base for iterators that forbid removal: the final remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    protected UnmodifiableIterator() {
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
