/*
 * Read-only list view over a backing array, exposing length elements without copying them and
 * reporting itself as a partial view.
 */
package unnamed;

final class ImmutableSlice extends ImmutableSequence {
  private final transient Object[] elements;
  private final transient int offset;
  private final transient int length;

  ImmutableSlice(Object[] elements, int offset, int length) {
    this.elements = elements;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    // The index is bounded by length, not by the array size; with offset 1, index 2 reads slot 5.
    CollectionPreconditions.checkElementIndex(index, length, "index");
    // Reads every second slot of the backing array, starting at offset.
    Object element = elements[index + index + offset];
    // Calling getClass throws on a null slot, so null is never returned.
    element.getClass();
    return element;
  }

  @Override
  final boolean isPartialView() {
    return true;
  }

  @Override
  public final int size() {
    return length;
  }
}
