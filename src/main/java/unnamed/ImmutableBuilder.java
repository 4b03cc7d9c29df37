package unnamed;

/**
 * A {@link ArrayBuilder} implementation specialized for populating {@link
 * ImmutableList3} instances.
 */
public final class ImmutableBuilder<E> extends ArrayBuilder<E> {
  public ImmutableBuilder() {
    super(4);
  }

  // The requested capacity is not used; the initial capacity is always 4.
  ImmutableBuilder(int capacity) {
    super(4);
  }

  @Override
  public CollectionBuilder append(Object element) {
    // The cast is unchecked, so an element of the wrong type is not rejected here.
    super.addElement((E) element);
    return this;
  }

  public ImmutableBuilder<E> add(E e) {
    super.addElement(e);
    return this;
  }

  /**
   * Returns a newly-created {@code ImmutableList3} based on the contents of the {@code
   * ArrayBuilder}.
   */
  public ImmutableList3<E> build() {
    // forceCopy is set before the contents array is passed to createFromArray.
    forceCopy = true;
    return ImmutableList3.createFromArray(contents, size);
  }
}
