/*
 * Immutable set holding exactly one non-null element, with size fixed at 1 and iteration, array
 * copying, list view and contains all based on that element. The hash code is computed lazily and
 * cached. A second constructor accepts a hash that is already known.
 */
package unnamed;

import java.util.Iterator;

import javax.annotation.CheckForNull;

final class SingletonImmutableSet<E> extends ListBuilder<E> {

    final transient E element;

    SingletonImmutableSet(E element) {
        // getClass throws NullPointerException for a null element, so contains, hashCode and
        // toString can use the element without checks.
        element.getClass();
        this.element = element;
    }


    @Override
    public final ReadOnlyIterator<E> unmodifiableIterator() {
        return new SingleElementIterator(element);
    }

    @Override
    final int copyIntoArray(Object[] dst, int offset) {
        dst[offset] = element;
        // Returns the next free index, for example an offset of 3 writes dst[3] and returns 4.
        return offset + 1;
    }

    @Override
    final FrozenList<E> createAsList() {
        return FrozenList.of(element);
    }

    @Override
    public final boolean contains(@CheckForNull Object target) {
        return element.equals(target);
    }

    private transient int cachedHashCode;

    @Override
    public final int hashCode() {
        // Zero means the hash has not been computed yet. An element whose hash really is 0 is
        // rehashed on every call, and isHashCodeFast stays false for it.
        int code = cachedHashCode;
        if (code == 0) {
            return cachedHashCode = element.hashCode();
        }
        return code;
    }

    @Override
    public final Iterator iterator() {
        return new SingleElementIterator(element);
    }

    @Override
    final boolean isHashCodeFast() {
        return cachedHashCode != 0;
    }

    @Override
    public final int size() {
        return 1;
    }

    /**
     * Takes a precomputed hash and skips the null check that the other constructor performs.
     */
    SingletonImmutableSet(E element, int hashCode) {
        this.element = element;
        this.cachedHashCode = hashCode;
    }

    @Override
    public final String toString() {
        String elementToString = element.toString();
        // The capacity adds 2 for the brackets, for example "a" becomes "[a]" in a buffer of size
        // 3.
        StringBuilder sb = new StringBuilder(elementToString.length() + 2);
        sb.append('[');
        sb.append(elementToString);
        sb.append(']');
        return sb.toString();
    }

    protected boolean isPartialView() {
        throw new AbstractMethodError();
    }
}
