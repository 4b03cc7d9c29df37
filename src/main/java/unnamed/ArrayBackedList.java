/*
 * A list view over the first length slots of an array; slots past length never count. Size, get
 * and copying all use length rather than the array's own size, so one array can back a shorter
 * list. EMPTY is a single shared zero-length instance. get rejects a null slot through
 * requireNonNull, which throws NullPointerException.
 */
package unnamed;

import java.util.Objects;

class ArrayBackedList<E> extends q50<E> {
    final transient Object[] elements;
    static final q50<Object> EMPTY = new ArrayBackedList(new Object[0], 0);
    private final transient int length;

    // Copies the elements into destination starting at offset; returns the index after the last copied one.
    @Override
    int OooO0oO(Object[] destination, int offset) {
        System.arraycopy(elements, 0, destination, offset, length);
        return offset + length;
    }

    @Override
    Object[] OooOO0O() {
        // Returns the backing array itself, not a copy, so callers share its storage.
        return elements;
    }

    @Override
    int OooOOO0() {
        return length;
    }

    @Override
    public E get(int index) {
        // The index is checked against length, not elements.length, before the array is read.
        Preconditions3.checkIndex(index, length);
        Object element = elements[index];
        Objects.requireNonNull(element);
        return (E) element;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    int OooOOO() {
        return 0;
    }

    @Override
    boolean OooOOOo() {
        return false;
    }

    ArrayBackedList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }
}
