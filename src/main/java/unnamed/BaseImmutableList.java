/*
 * Immutable collection base: every mutator is final and throws UnsupportedOperationException,
 * while subclasses supply iterator and contains and may expose a backing array through
 * internalArray with start and end bounds. toArray uses that backing array when the destination is
 * too small, and otherwise fills the destination through copyIntoArray. The nested builders grow a
 * plain Object array with expandedCapacity, and ArrayBasedBuilder.addAll3 copies another
 * BaseImmutableList straight into that array through copyIntoArray.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

import javax.annotation.CheckForNull;

/**
 * Abstract base implementation of an immutable {@link Collection}.
 */
public abstract class BaseImmutableList<E> extends AbstractCollection<E> implements Serializable {
    BaseImmutableList() {
    }

    /**
     * Returns an {@code ImmutableList} containing the same elements, in the same order, as this
     * collection.
     */
    public ImmutableList<E> asList() {
        // An empty collection maps to ImmutableList.of() without building an array; otherwise the
        // elements are taken in iteration order by toArray.
        return isEmpty() ? ImmutableList.of() : ImmutableList.asImmutableList(toArray());
    }

    /**
     * Writes elements in iteration order from offset on and returns the next free index, e.g.
     * offset 2 with three elements fills slots 2 to 4 and returns 5; the caller must make room
     * first, since running past the end of dst throws ArrayIndexOutOfBoundsException.
     */
    int copyIntoArray(Object[] dst, int offset) {
        for (final Object e : this) {
            dst[offset++] = e;
        }
        return offset;
    }

    /**
     * Each mutator is final, so no subclass can make the collection mutable again.
     */
    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // With the shared zero-length array, an empty collection gets that same array back, and
        // any other size takes the allocation path in toArray(T[]).
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] other) {
        Preconditions3.checkNotNull(other);
        final int size = size();

        // A destination that is too small is replaced by a new array, a larger one is marked with
        // null after the last element, and an exact fit is filled in place.
        if (other.length < size) {
            final Object[] internal = internalArray();
            // internalArrayStart and internalArrayEnd are only called here, when a subclass has
            // exposed its backing array, so other subclasses never reach their throwing defaults.
            if (internal != null) {
                return ArrayUtil.copyOfRange(
                        internal, internalArrayStart(), internalArrayEnd(), other);
            }
            other = ObjectArrays.newArray(other, size);
        } else if (other.length > size) {
            // Per the Collection.toArray contract, the slot after the last element is set to null;
            // e.g. size 3 in a length-5 array nulls index 3 and leaves index 4 as it was.
            other[size] = null;
        }

        copyIntoArray(other, 0);
        return other;
    }

    /**
     * Null by default; a subclass that returns an array must also override internalArrayStart and
     * internalArrayEnd, which otherwise throw.
     */
    @CheckForNull
    Object[] internalArray() {
        return null;
    }

    int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract UnmodifiableIterator<E> iterator();

    @Override
    public abstract boolean contains(@CheckForNull Object object);

    public abstract static class ImmutableCollectionBuilder<E> {

        /**
         * Returns the new capacity for an array of {@code oldCapacity} elements that must hold
         * {@code minCapacity} elements.
         */
        static int expandedCapacity(int oldCapacity, int minCapacity) {
            // A negative minimum means the sum that produced it overflowed int.
            if (minCapacity < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            // careful of overflow!
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            // Growth is one and a half times plus one; if that is still short, the smallest power
            // of two at least minCapacity is used, e.g. old 4 and min 20 gives 7, then
            // highestOneBit(19) << 1 = 32, while old 10 and min 11 gives 16 directly.
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // Either formula can overflow to a negative value for large inputs, which is clamped
            // to Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
                // guaranteed to be >= newCapacity
            }
            return newCapacity;
        }

        /**
         * Adds {@code element} to the collection being built.
         *
         * @param element the element to add
         * @return this builder
         */
        public abstract ImmutableCollectionBuilder<E> add3(E element);

        /**
         * Adds each element of {@code elements} to the collection being built.
         *
         * @param elements the elements to add
         * @return this builder
         */
        public ImmutableCollectionBuilder<E> addAll3(Iterable<? extends E> elements) {
            // Default path adds one element at a time through add3; subclasses may override it
            // with bulk copying.
            for (E element : elements) {
                add3(element);
            }

            return this;
        }

        ImmutableCollectionBuilder() {
        }
    }

    abstract static class ArrayBasedBuilder<E> extends ImmutableCollectionBuilder<E> {
        Object[] contents;
        int size;
        /**
         * When true, the next ensureCapacity clones contents before any write even if it is
         * already big enough; it is cleared once contents is a fresh array.
         */
        boolean forceCopy;

        ArrayBasedBuilder(int capacity) {
            CollectionPreconditions.checkNonNegative(capacity, "initialCapacity");
            this.contents = new Object[capacity];
            this.size = 0;
        }

        @Override
        public ImmutableCollectionBuilder<E> addAll3(Iterable<? extends E> elements) {
            if (elements instanceof Collection) {
                final Collection<?> collection = (Collection<?>) elements;
                // Capacity for a Collection is reserved once up front, so neither the direct copy
                // nor the per-element fallback has to regrow the array repeatedly.
                ensureCapacity(size + collection.size());

                if (collection instanceof BaseImmutableList) {
                    // copyIntoArray writes from the current size onward and returns the new end,
                    // which becomes the builder's size.
                    size = ((BaseImmutableList) collection).copyIntoArray(contents, size);
                    return this;
                }
            }
            super.addAll3(elements);
            return this;
        }

        private void ensureCapacity(int minCapacity) {
            // Growing with Arrays.copyOf already yields a new array, so forceCopy can be cleared
            // without a separate clone.
            if (contents.length < minCapacity) {
                contents =
                        Arrays.copyOf(
                                contents, ImmutableCollectionBuilder.expandedCapacity(contents.length, minCapacity));
                forceCopy = false;
            } else if (forceCopy) {
                contents = (Object[]) contents.clone();
                forceCopy = false;
            }
        }

        public ArrayBasedBuilder<E> add4(E element) {
            Preconditions3.checkNotNull(element);
            // Capacity is ensured before the write, and size advances only in the same statement
            // that fills the slot.
            ensureCapacity(size + 1);
            contents[size++] = element;
            return this;
        }
    }

    private static final Object[] EMPTY_ARRAY = {};

    abstract boolean isPartialView();
}
