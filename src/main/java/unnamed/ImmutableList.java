package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList<E> extends BaseImmutableList<E> implements List<E>, RandomAccess
{

  ImmutableList() {}

  //===================== Static factories ======================//

  /** Returns the empty immutable list.
   *
   * <p><b>Performance note:</b> the instance returned is a singleton.
   */
  public static <E> ImmutableList<E> emptyList() {
    // The cast is unchecked, but the list holds no elements, so it is valid for any element type.
    return (ImmutableList<E>) ArrayBackedList.EMPTY;
  }

  /**
   * Returns an immutable list containing a single element.
   */
  public static <E> ImmutableList<E> of(E element) {
    return createFromVarargs(element);
  }

  /**
   * Returns an immutable list containing the specified elements. The returned list
   * will iterate over values in the order they are given.
   */
  public static <E> ImmutableList<E> of(E e1, E e2) {
    return createFromVarargs(e1, e2);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5) {
    return createFromVarargs(e1, e2, e3, e4, e5);
  }

  private static <E> ImmutableList<E> createFromVarargs(Object... elements) {
    // Rejects null elements; the array is wrapped without copying, so callers must pass an array
    // nobody else modifies.
    return asImmutableList(ObjectArrays.checkElementsNotNull(elements));
  }

  /**
   * Returns an immutable list containing the given elements, in order. An empty array gives the
   * empty list.
   */
  public static <E> ImmutableList<E> copyOfArray(E[] elements) {
    // Cloned first because createFromVarargs wraps the array it is given, which the caller could
    // otherwise modify.
    return (elements.length == 0) ? ImmutableList.<E>emptyList() : createFromVarargs((Object[]) elements.clone());
  }

  /**
   * Returns an immutable list containing the given elements, in order.
   */
  public static <E> ImmutableList<E> copyOf(Collection<? extends E> collection) {
    if (collection instanceof BaseImmutableList) {
      ImmutableList<E> list = ((BaseImmutableList) collection).asImmutableList();
      // A partial view is copied into its own array so the result does not keep a larger backing
      // array reachable; a full list is returned as is.
      return list.isPartialView() ? asImmutableList(list.toArray()) : list;
    }
    // toArray gives a fresh array here, so it can be wrapped without a further copy.
    return createFromVarargs(collection.toArray());
  }

  /**
   * Returns a new builder. The generated builder is equivalent to the builder
   * created by the {@link Builder} constructor.
   */
  public static <E> Builder<E> builder() {
    return new Builder<E>();
  }

  /**
   * Returns a view of the specified {@code Object[]} as an immutable list.
   */
  static <E> ImmutableList<E> asImmutableList(Object[] objects) {
    return asImmutableListWithSize(objects, objects.length);
  }

  /**
   * Returns a view of the first {@code length} elements of the specified {@code Object[]} as an
   * immutable list, or the empty list if {@code length} is zero.
   */
  static <E> ImmutableList<E> asImmutableListWithSize(Object[] parts, int length) {
    // Zero length always yields the shared empty instance rather than a new object.
    if (length == 0) {
      return emptyList();
    }

    return new ArrayBackedList<E>(parts, length);
  }

  //================ Creating new lists ================//

  /**
   * Returns an immutable list of the elements between {@code fromIndex}, inclusive, and {@code
   * toIndex}, exclusive. (If {@code fromIndex} and {@code toIndex} are equal, the empty immutable
   * list is returned.)
   */
  @Override
  public ImmutableList<E> subList(int fromIndex, int toIndex) {
    Preconditions3.checkRange(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    // The whole range returns this and an empty range returns the shared empty list, avoiding
    // wrappers; e.g. size 5 with 0..5 returns this.
    if (length == size()) {
      return this;
    }
    else
    if (length == 0) {
      return emptyList();
    }
    return subListUnchecked(fromIndex, toIndex);
  }

  /**
   * Returns a view of the elements between {@code fromIndex}, inclusive, and {@code toIndex},
   * exclusive, without checking the bounds.
   */
  ImmutableList<E> subListUnchecked(int fromIndex, int toIndex) {
    return new SubList(fromIndex, toIndex - fromIndex);
  }

  @Override
  public AbstractListBase<E> iterator() {
    return listIterator();
  }

  @Override
  public ImmutableListIterator<E> listIterator() {
    return listIterator(0);
  }

  @SuppressWarnings("unchecked")
  @Override
  public ImmutableListIterator<E> listIterator(int start) {
    // start may equal size(), which places the iterator after the last element.
    Preconditions3.checkPositionIndex(start, size());
    // Empty lists share one iterator.
    if (isEmpty()) {
      // Safe to share because an empty iterator holds no state that can change.
      return (ImmutableListIterator<E>) emptyIterator;
    }
    return new ListItr<E>(this, start);
  }

  /**
   * Built over the shared empty list, so it never yields an element.
   */
  private static final ImmutableListIterator<Object> emptyIterator = new ListItr<Object>(ArrayBackedList.EMPTY, 0);

  static class ListItr<E> extends IndexedIterator<E> {
    private final ImmutableList<E> list;

    ListItr(ImmutableList<E> list, int start) {
      super(list.size(), start);
      this.list = list;
    }

    @Override
    protected E get2(int index) {
      return list.get(index);
    }
  }

  @Override
  int copyIntoArray(Object[] dst, int offset) {
    int sz = size();
    for (int i = 0; i < sz; ++i) {
      // Writes size() slots starting at offset; the caller must leave room. Returns the next free
      // index, e.g. offset 2 and size 3 give 5.
      dst[offset + i] = get(i);
    }
    return offset + sz;
  }

  @Override
  public boolean contains(@CheckForNull Object object) {
    return indexOf(object) >= 0;
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    return Lists.equalsImpl(this, object);
  }

  @Override
  public int hashCode() {
    int sz = size();
    int hash = 1;
    for (int i = 0; i < sz; i++) {
      // Same hash as java.util.List: start at 1 and multiply by 31 per element. No null check is
      // needed because elements are never null.
      hash = ~~(hash * 31 + get(i).hashCode());
    }
    return hash;
  }

  @Override
  public int indexOf(@CheckForNull Object object) {
    // The list never holds null, so null is reported absent without searching.
    return object == null ? -1 : Lists.indexOfImpl(this, object);
  }

  @Override
  public int lastIndexOf(@CheckForNull Object object) {
    return object == null ? -1 : Lists.lastIndexOfImpl(this, object);
  }

  @Override
  @Deprecated
  public final boolean addAll(int index, Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final E set(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void add(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final E remove(int index) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc} <b>Note:</b> This method always returns {@code this}.
   */
  @Override
  @Deprecated
  public final ImmutableList<E> asImmutableList() {
    return this;
  }

  /**
   * A builder for creating immutable list instances.
   */
  public static final class Builder<E> extends BaseImmutableList.Builder<E> {
    /**
     * Creates a new builder. The returned builder is equivalent to the builder
     * generated by {@link ImmutableList#builder}.
     */
    public Builder() {
      this(4);
    }

    Builder(int capacity) {
      super(capacity);
    }

    /**
     * Overriden for covariant return type.
     */
    @Override
    public Builder<E> add2(E element) {
      super.addElement(element);
      return this;
    }

    /**
     * Adds each of the given elements.
     */
    public Builder<E> addAll2(Iterable<? extends E> elements) {
      super.addAllElements(elements);
      return this;
    }

    /**
     * Returns a list of the builder's contents.
     */
    public ImmutableList<E> build() {
      // Marks the builder so further adds copy contents instead of changing the array now shared
      // with the built list.
      forceCopy = true;
      return ImmutableList.asImmutableListWithSize(contents, size);
    }
  }

  /** Implementation of {@link ImmutableList#subList}. */
  class SubList extends ImmutableList<E> {
    /**
     * Offset and length are relative to the enclosing list, not its backing array.
     */
    final transient int offset;
    final transient int length;

    SubList(int offset, int length) {
      this.offset = offset;
      this.length = length;
    }

    @Override
    public int size() {
      return length;
    }

    @Override
    public E get(int index) {
      Preconditions3.checkElementIndex(index, length);
      // Shifting by the offset maps the index into the parent, e.g. offset 2 and index 1 read
      // parent index 3.
      return ImmutableList.this.get(index + offset);
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
      Preconditions3.checkRange(fromIndex, toIndex, length);
      // Builds from the parent instead of nesting, so views never chain more than one level.
      return ImmutableList.this.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    boolean isPartialView() {
      return true;
    }

    @Override
    @CheckForNull
    Object[] getInternalArray() {
      return ImmutableList.this.getInternalArray();
    }

    @Override
    int getInternalOffset() {
      return ImmutableList.this.getInternalOffset() + offset;
    }

    @Override
    int getInternalEnd() {
      // Equals the internal offset plus length, i.e. one past the last backing slot.
      return ImmutableList.this.getInternalOffset() + offset + length;
    }
  }

}
