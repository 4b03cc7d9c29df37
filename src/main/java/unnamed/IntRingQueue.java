/*
 * Stores ints first in, first out in a power-of-two array, wrapping the head and tail indexes with
 * a bit mask and doubling the array when it is full.
 */
package unnamed;

import java.util.NoSuchElementException;

// FIFO queue of ints backed by a growable ring buffer.
final class IntRingQueue {
  private int head;
  private int[] elements;
  private int mask;
  private int size;
  private int tail;

  public IntRingQueue() {
    this.head = 0;
    // Starting at -1 makes the first addLast land on (-1 + 1) & mask = 0.
    this.tail = -1;
    this.size = 0;
    this.elements = new int[16];
    this.mask = this.elements.length - 1;
  }

  private void grow() {
    int oldCapacity = this.elements.length;
    int newCapacity = oldCapacity << 1;
    if (newCapacity < 0) {
      throw new IllegalStateException();
    }
    int[] newElements = new int[newCapacity];
    // Called only when full, so this unrolls every element: with capacity 16 and head 10, indexes
    // 10 to 15 go to 0 to 5, then 0 to 9 go to 6 to 15.
    int headRemaining = oldCapacity - this.head;
    System.arraycopy(this.elements, this.head, newElements, 0, headRemaining);
    System.arraycopy(this.elements, 0, newElements, headRemaining, this.head);
    this.elements = newElements;
    this.head = 0;
    this.tail = this.size - 1;
    this.mask = this.elements.length - 1;
  }

  public void addLast(int element) {
    if (this.size == this.elements.length) {
      grow();
    }
    this.tail = (this.tail + 1) & this.mask;
    this.elements[this.tail] = element;
    this.size++;
  }

  public void clear() {
    this.head = 0;
    this.tail = -1;
    this.size = 0;
  }

  public boolean isEmpty() {
    return this.size == 0;
  }

  public int removeFirst() {
    if (this.size == 0) {
      throw new NoSuchElementException();
    }
    int result = this.elements[this.head];
    this.head = (this.head + 1) & this.mask;
    this.size--;
    return result;
  }
}
