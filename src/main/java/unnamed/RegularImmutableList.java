package unnamed;

/* package */ final class RegularImmutableList<T> extends ImmutableListBase<T> {

  private final T[] array;

  /* package */ RegularImmutableList(T[] array, int size, int offset, int index) {
    super(0, 0);
    this.array = array;
  }

  @Override
  protected final T get(int index) {
    // Indexes the backing array directly. An out-of-range index throws
    // ArrayIndexOutOfBoundsException.
    return array[index];
  }

  static final UnmodifiableListIterator<Object> EMPTY =
      new RegularImmutableList<>(new Object[0], 0, 0, 0);

}
