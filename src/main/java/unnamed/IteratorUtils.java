package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

/**
 * Static utility methods that operate on or return objects of type {@link Iterator}.
 */
public final class IteratorUtils {

    public static <T> boolean addAll(final Collection<T> addTo, final Iterator<? extends T> iterator) {
        Preconditions3.checkNotNull(addTo);
        Preconditions3.checkNotNull(iterator);
        boolean wasModified = false;
        while (iterator.hasNext()) {
            // Uses |= so the result is true if any add changed addTo; the iterator is always fully
            // consumed.
            wasModified |= addTo.add(iterator.next());
        }
        return wasModified;
    }

    public static <T> boolean any(final Iterator<T> iterator, final uq0<? super T> predicate) {
        // Consumes the iterator up to and including the first match.
        return indexOf(iterator, predicate) != -1;
    }

    /**
     * iterator must support remove.
     */
    static void clear(final Iterator<?> iterator) {
        Preconditions3.checkNotNull(iterator);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    /**
     * Returns true if {@code iterator} contains {@code element}.
     */
    public static boolean contains(final Iterator<?> iterator, @CheckForNull final Object element) {
        // A null element is matched by ==, so element.equals is never called on null. The iterator
        // stops right after the first match.
        if (element == null) {
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    return true;
                }
            }
        } else {
            while (iterator.hasNext()) {
                if (element.equals(iterator.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the empty iterator.
     */
    // Casting to any type is safe since there are no actual elements.
    @SuppressWarnings("unchecked")
    static <T> Iterator<T> emptyIterator() {
        return (Iterator<T>) EmptyIterator.INSTANCE;
    }

    /**
     * {@link Iterator} that doesn't have any elements.
     */
    private enum EmptyIterator implements Iterator<Object> {
        INSTANCE;

        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }

        /**
         * remove is never valid here because next never returns an element.
         */
        @Override
        public void remove() {
            ArgumentChecks.checkState(false);
        }
    }



    /**
     * Compares two iterators using {@link Equality#equal(Object, Object)} to
     * provide equality testing for the contained elements.
     */
    public static boolean elementsEqual(final Iterator<?> iterator1, final Iterator<?> iterator2) {
        // Both iterators must run out together. A length mismatch gives false even when the shared
        // prefix is equal.
        while (iterator1.hasNext()) {
            if (!iterator2.hasNext()) {
                return false;
            }
            final Object o1 = iterator1.next();
            final Object o2 = iterator2.next();
            if (!Equality.equal(o1, o2)) {
                return false;
            }
        }
        return !iterator2.hasNext();
    }

    public static <T> AbstractListBase<T> filter(final Iterator<T> iterator, final uq0<? super T> predicate) {
        Preconditions3.checkNotNull(iterator);
        Preconditions3.checkNotNull(predicate);
        // Lazy: the predicate runs only as the returned iterator is advanced.
        return new o0OoOo0<T>() {
            @Override
            @CheckForNull
            protected T OooO00o() {
                while (iterator.hasNext()) {
                    T next = iterator.next();
                    if (predicate.apply(next)) {
                        return next;
                    }
                }
                return this.OooO0O0();
            }
        };
    }

    /**
     * Returns the first element in {@code iterator} that satisfies the given predicate; use this
     * method only when such an element is known to exist. If no such element is found, the iterator
     * will be left exhausted: its {@code hasNext()} method will return {@code false}.
     *
     * @throws NoSuchElementException if no element in {@code iterator} matches the given predicate
     */
    public static <T> T find(final Iterator<T> iterator, final uq0<? super T> predicate) {
        Preconditions3.checkNotNull(iterator);
        Preconditions3.checkNotNull(predicate);
        while (iterator.hasNext()) {
            T t = iterator.next();
            if (predicate.apply(t)) {
                return t;
            }
        }
        // Reached only after the iterator is exhausted.
        throw new NoSuchElementException();
    }

    /**
     * Returns the next element in {@code iterator} or {@code defaultValue} if the
     * iterator is empty.
     *
     * @param defaultValue the default value to return if the iterator is empty
     * @return the next element of {@code iterator} or the default value
     */
    public static <T> T getNextOrDefault(final Iterator<? extends T> iterator, final T defaultValue) {
        // Consumes at most one element.
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    /**
     * Advances {@code iterator} to its end and returns the last element.
     */
    public static <T> T getLast(Iterator<T> iterator) {
        T current;
        do {
            // On an empty iterator, next throws NoSuchElementException.
            current = iterator.next();
        } while (iterator.hasNext());

        return current;
    }

    /**
     * Returns the index in {@code iterator} of the first element that satisfies the provided {@code
     * predicate}, or {@code -1} if there is no such element.
     */
    public static <T> int indexOf(final Iterator<T> iterator, final uq0<? super T> predicate) {
        Preconditions3.checkNotNull(predicate, "predicate");
        // The index counts consumed elements; on a match the iterator stays just past it.
        int i = 0;
        while (iterator.hasNext()) {
            T current = iterator.next();
            if (predicate.apply(current)) {
                return i;
            }
            ++i;
        }
        return -1;
    }

    /**
     * Removes and returns the next element of {@code iterator}, or returns {@code null} if the
     * iterator is empty.
     */
    @CheckForNull
    static <T> T pollNext(final Iterator<T> iterator) {
        // iterator must support remove.
        if (iterator.hasNext()) {
            T result = iterator.next();
            iterator.remove();
            return result;
        } else {
            return null;
        }
    }

    public static <T> boolean removeIf(final Iterator<T> removeFrom, final uq0<? super T> predicate) {
        Preconditions3.checkNotNull(predicate);
        boolean modified = false;
        // Each next is followed by at most one remove, as the Iterator contract requires.
        while (removeFrom.hasNext()) {
            if (predicate.apply(removeFrom.next())) {
                removeFrom.remove();
                modified = true;
            }
        }
        return modified;
    }

    /**
     * Traverses an iterator and removes every element that belongs to the
     * provided collection. Elements to be removed are identified using
     * {@link Object#equals(Object)}.
     */
    public static boolean removeAll(final Iterator<?> removeFrom, final Collection<?> elementsToRemove) {
        Preconditions3.checkNotNull(elementsToRemove);
        boolean modified = false;
        while (removeFrom.hasNext()) {
            // Matching uses elementsToRemove.contains, so that collection's equality rules apply.
            if (elementsToRemove.contains(removeFrom.next())) {
                removeFrom.remove();
                modified = true;
            }
        }
        return modified;
    }

    /**
     * Returns an iterator that yields only {@code value}.
     */
    public static <T> AbstractListBase<T> singletonIterator(final T value) {
        // value may be null; it is returned exactly once.
        return new AbstractListBase<T>() {
            boolean consumed;

            @Override
            public boolean hasNext() {
                return !consumed;
            }

            @Override
            public T next() {
                if (consumed) {
                    throw new NoSuchElementException();
                } else {
                    consumed = true;
                    return (T) value;
                }
            }
        };
    }
}
