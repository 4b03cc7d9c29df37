/*
 * An immutable, random-access List base. Its factories reject null elements and wrap the resulting
 * array in ArrayBackedList, returning the shared ArrayBackedList.EMPTY when the size is zero.
 * Reads are built on the subclass's size() and get(index). Iteration goes through
 * ListIteratorImpl, subList returns this list, EMPTY or a SubList view, and equality and hashing
 * follow the List contract. Every mutator throws UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList3<E> extends InputFutures<E> implements List<E>, RandomAccess {

	/**
	 * A single iterator over the empty list, created in the static block at the end and returned
	 * by listIterator for every empty list.
	 */
	private static final ReadOnlyListIterator<Object> EMPTY_ITERATOR;

	ImmutableList3() {}

	public static <E> ImmutableList3<E> empty() {
		return (ImmutableList3<E>) ArrayBackedList.EMPTY;
	}

	public static <E> ImmutableList3<E> of(E e1, E e2, E e3, E e4, E e5, E e6) {
		Object[] contents = new Object[]{e1, e2, e3, e4, e5, e6};
		ElementChecks.checkElementsNotNull(contents, 6);
		return createFromArray(contents, contents.length);
	}

	public static <E> ImmutableList3<E> of(E e1, E e2) {
		Object[] objects = new Object[]{e1, e2};
		ElementChecks.checkElementsNotNull(objects, 2);
		Object[] contents = objects;
		return createFromArray(contents, contents.length);
	}

	public static <E> ImmutableList3<E> of(E e1) {
		Object[] objects = new Object[]{e1};
		ElementChecks.checkElementsNotNull(objects, 1);
		Object[] contents = objects;
		return createFromArray(contents, contents.length);
	}

	public static <E> ImmutableList3<E> of(E e1, E e2, E e3) {
		// The arguments are stored in the order given.
		Object[] contents = new Object[]{e1, e2, e3};
		ElementChecks.checkElementsNotNull(contents, 3);
		return createFromArray(contents, contents.length);
	}

	public static <E> ImmutableList3<E> of(E e1, E e2, E e3, E e4, E e5) {
		Object[] contents = new Object[]{e1, e2, e3, e4, e5};
		ElementChecks.checkElementsNotNull(contents, 5);
		return createFromArray(contents, contents.length);
	}

	public static <E> ImmutableList3<E> copyOf(Collection<? extends E> collection) {
		// A list already of this family is reused as it is. If isPartialView reports true, its
		// elements are first copied through toArray into a new array.
		if (collection instanceof InputFutures) {
			ImmutableList3 list = ((InputFutures)collection).asImmutableList();
			if (list.isPartialView()) {
				Object[] array = list.toArray();
				int length = array.length;
				list = createFromArray(array, length);
			}
			return list;
		} else {
			// Other collections are taken as a toArray snapshot and checked for nulls before
			// wrapping, so an empty collection yields EMPTY.
			Object[] array = collection.toArray();
			int size = array.length;
			ElementChecks.checkElementsNotNull(array, size);
			return createFromArray(array, array.length);
		}
	}

	public static <E> ImmutableList3<E> copyOf(Iterable<? extends E> elements) {
		Objects.requireNonNull(elements);
		if (elements instanceof Collection) {
			return copyOf((Collection)elements);
		}
		// A plain iterable is drained into an ArrayList and sent down the collection path, where
		// the null check happens.
		ArrayList<E> list = new ArrayList<>();
		for (E element : elements) {
			list.add(element);
		}
		return copyOf(list);
	}

	public static <E> ImmutableList3<E> copyOf(E[] elements) {
		// The caller's array is cloned, so later writes to its slots do not change the list.
		Object[] contents = elements.clone();
		int size = contents.length;
		ElementChecks.checkElementsNotNull(contents, size);
		return createFromArray(contents, contents.length);
	}

	static <E> ImmutableList3<E> createFromArray(Object[] contents, int size) {
		// Size zero always maps to the single shared EMPTY instance, so every empty list built
		// here is that same object.
		return size == 0 ? (ImmutableList3<E>) ArrayBackedList.EMPTY : new ArrayBackedList<E>(contents, size);
	}

	static <E> ImmutableList3<E> wrapArray(Object[] contents) {
		int length = contents.length;
		return createFromArray(contents, length);
	}

	public static <E> ImmutableBuilder<E> builder() {
		return new ImmutableBuilder<>(4);
	}

	@Override
	public final ReadOnlyIterator<E> listIteratorStart() {
		return this.listIterator(0);
	}

	@Override
	public ImmutableList3<E> subList(int fromIndex, int toIndex) {
		Checks2.checkRange(fromIndex, toIndex, this.size());
		// After the range check, a full-length range returns this list and an empty range returns
		// EMPTY. For example, with size 5, subList(1, 4) gives a SubList of length 3 starting at
		// index 1.
		int len = toIndex - fromIndex;
		if (len == this.size()) {
			return this;
		} else {
			return len == 0 ? (ImmutableList3<E>) ArrayBackedList.EMPTY : new SubList(this, fromIndex, len);
		}
	}

	/**
	 * Writes the elements into dst starting at offset and returns the next free index. For
	 * example, 3 elements at offset 2 fill slots 2 to 4 and return 5. dst must have that much
	 * room, or an ArrayIndexOutOfBoundsException is thrown.
	 */
	@Override
	int copyIntoArray(Object[] dst, int offset) {
		Object[] objects = dst;
		int start = offset;
		int size = this.size();

		for(int index = 0; index < size; ++index) {
			objects[start + index] = this.get(index);
		}

		return offset + size;
	}

	@Override
	public final ReadOnlyListIterator<E> listIterator(int start) {
		Checks2.checkPosition(start, this.size(), "index");
		return this.isEmpty() ? (ReadOnlyListIterator<E>) EMPTY_ITERATOR : new ListIteratorImpl<>(this, start);
	}

	@Override
	@Deprecated
	public final void add(int index, E element) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final boolean addAll(int index, Collection<? extends E> newElements) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean contains(@CheckForNull Object object) {
		// Goes through indexOf, so contains(null) is always false.
		int index = this.indexOf(object);
		return index >= 0;
	}

	@Override
	public final boolean equals(@CheckForNull Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof List) {
			List that = (List)object;
			int size = this.size();
			if (size == that.size()) {
				// RandomAccess lists are compared index by index. Other lists are walked in step
				// with iterators, and the final hasNext check rejects a list that has extra
				// elements.
				if (that instanceof RandomAccess) {
					for (int index = 0; index < size; ++index) {
						if (!Equality.equal(this.get(index), that.get(index))) {
							return false;
						}
					}
					return true;
				}

				Iterator<E> thisIterator = this.iterator();
				Iterator thatIterator = that.iterator();
				while (thisIterator.hasNext()) {
					if (!thatIterator.hasNext() || !Equality.equal(thisIterator.next(), thatIterator.next())) {
						return false;
					}
				}
				return !thatIterator.hasNext();
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Uses the List.hashCode formula, starting at 1 and folding 31 * v + element hash, so an
		// equal list of another type hashes the same. For example, [1, 2] gives 31 * (31 * 1 + 1)
		// + 2 = 994.
		int v = 1;
		int n = this.size();

		for(int i = 0; i < n; ++i) {
			v = 31 * v + this.get(i).hashCode();
		}

		return v;
	}

	@Override
	public final int indexOf(@CheckForNull Object target) {
		// A null target returns -1 without scanning. Otherwise the result is the first index where
		// target.equals the element, so looking for b in [a, b, b] gives 1.
		if (target == null) {
			return -1;
		} else {
			int retIndex = -1;
			int size = this.size();

			for(int index = 0; index < size; ++index) {
				if (target.equals(this.get(index))) {
					retIndex = index;
					break;
				}
			}

			return retIndex;
		}
	}

	@Override
	public final Iterator iterator() {
		return this.listIterator(0);
	}

	@Override
	public final int lastIndexOf(@CheckForNull Object target) {
		if (target == null) {
			return -1;
		} else {
			int retIndex = -1;
			// Scans from the end, so looking for b in [a, b, b] gives 2.
			for(int index = this.size() - 1; index >= 0; --index) {
				if (target.equals(this.get(index))) {
					retIndex = index;
					break;
				}
			}

			return retIndex;
		}
	}

	@Override
	public final ListIterator listIterator() {
		return this.listIterator(0);
	}

	@Override
	@Deprecated
	public final E remove(int index) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final E set(int index, E element) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final ImmutableList3<E> asImmutableList() {
		// The list is already immutable, so it returns itself. copyOf relies on this when it is
		// given another list of this family.
		return this;
	}

	static {
		EMPTY_ITERATOR = new ListIteratorImpl<>(ArrayBackedList.EMPTY, 0);
	}
}
