/*
 * An immutable set holding one non-null element, with every query answered directly from that
 * element.
 */
package unnamed;

import javax.annotation.CheckForNull;

/** An immutable set containing a single element. */
final class SingletonImmutableSet<E> extends ImmutableSet<E> {

    final transient E element;

    SingletonImmutableSet(E o) {
        // Null elements are rejected here, so every other method may call methods on element.
        this.element = Preconditions3.checkNotNull(o);
    }

    @Override
    public ImmutableList<E> asList() {
        return ImmutableList.of(this.element);
    }

    @Override
    public AbstractListBase<E> iterator() {
        return IteratorUtils.singletonIterator(this.element);
    }

    @Override
    public final int hashCode() {
        // Matches the Set rule that a set's hash is the sum of its elements' hashes, which for one
        // element is that element's hash.
        return this.element.hashCode();
    }

    @Override
    public String toString() {
        String valueOf = this.element.toString();
        // Leaves room for the two brackets; an element printing as "ab" gives capacity 4 and the
        // result "[ab]".
        int capacity = String.valueOf(valueOf).length() + 2;
        return new StringBuilder(capacity).append('[').append(valueOf).append(']').toString();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        // Compares with element.equals, so by the equals contract a null argument gives false.
        return this.element.equals(obj);
    }

    @Override
    int copyIntoArray(Object[] objArr, int i) {
        // Writes the element at position i and returns i + 1, the next free index for the caller.
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    boolean isPartialView() {
        // The set owns its whole content and is not a view of a larger structure.
        return false;
    }
}
