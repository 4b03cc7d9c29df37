/*
 * Base for list iterators that cannot change their list. add and set always throw
 * UnsupportedOperationException, and Guava's UnmodifiableIterator does the same for remove.
 * Subclasses supply the navigation methods.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends UnmodifiableIterator implements ListIterator {

    @Override
    @Deprecated
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyListIterator() {
    }
}
