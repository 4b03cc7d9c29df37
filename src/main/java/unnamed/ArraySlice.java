/*
 * Presents a fixed-size, read-only list over a backing array, reading elements at a stride of two
 * starting from offset, and reports itself as a partial view.
 */
package unnamed;

import java.util.Objects;

final class ArraySlice extends ImmutableList3<Object> {

  private final transient Object[] array;
  private final transient int offset;
  private final transient int size;

  ArraySlice(Object[] array, int offset, int size) {
    this.array = array;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public Object get(int index) {
    // The index is checked against size, not the array length; with offset 1, index 2 reads
    // array[5].
    Checks2.checkElementIndex(index, size, "index");
    // Every other element of the array, starting at offset.
    Object element = array[index + index + offset];
    // A null slot throws NullPointerException rather than being returned.
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  boolean isPartialView() {
    return true;
  }
}
