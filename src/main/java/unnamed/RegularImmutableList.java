package unnamed;

/* package */ final class RegularImmutableList<T> extends ImmutableListBase<T> {

  private final T[] array;
  private final int offset;

  /* package */ RegularImmutableList(T[] array, int size, int offset, int index) {
    super(size, index);
    this.array = array;
    this.offset = offset;
  }

  @Override
  protected final T get(int index) {
    // Indexes the backing array from the offset. An out-of-range index throws
    // ArrayIndexOutOfBoundsException.
    return array[offset + index];
  }

  static final UnmodifiableListIterator<Object> EMPTY =
      new RegularImmutableList<>(new Object[0], 0, 0, 0);

}
