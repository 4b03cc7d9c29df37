/*
 * List that routes every call through a Collections.unmodifiableList view of the given list. Reads
 * reflect the backing list, while each mutating method reaches the unmodifiable view, which throws
 * UnsupportedOperationException. The class also declares RandomAccess whatever the backing list
 * supports.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList<E> implements List<E>, RandomAccess {
   private final List<E> delegate;

   private ReadOnlyList(List<E> list) {
      // The list is wrapped, not copied, so later changes made through the original reference
      // remain visible here.
      this.delegate = Collections.unmodifiableList(list);
   }

   public static <E> ReadOnlyList<E> wrap(List<E> list) {
      return new ReadOnlyList<>(list);
   }

   public static <E> ReadOnlyList<E> wrapAll(E... elements) {
      // Arrays.asList is backed by the varargs array, so changes made to an array the caller
      // passed in show through this list.
      return new ReadOnlyList<>(Arrays.asList(elements));
   }

   public boolean add(E element) {
      // Mutators forward to the unmodifiable view, so this and the other add, remove, set, clear
      // and retain methods throw UnsupportedOperationException.
      return this.delegate.add(element);
   }

   public boolean addAll(Collection<? extends E> collection) {
      return this.delegate.addAll(collection);
   }

   public void clear() {
      this.delegate.clear();
   }

   public boolean contains(Object o) {
      return this.delegate.contains(o);
   }

   public boolean containsAll(Collection<?> collection) {
      return this.delegate.containsAll(collection);
   }

   public boolean equals(Object o) {
      // Follows the List contract: this list equals any List holding the same elements in the same
      // order.
      return this.delegate.equals(o);
   }

   public E get(int index) {
      return this.delegate.get(index);
   }

   public int hashCode() {
      return this.delegate.hashCode();
   }

   public int indexOf(Object o) {
      return this.delegate.indexOf(o);
   }

   public boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   public Iterator<E> iterator() {
      // Iterators and list iterators come from the unmodifiable view, so their remove and set
      // calls throw too.
      return this.delegate.iterator();
   }

   public int lastIndexOf(Object o) {
      return this.delegate.lastIndexOf(o);
   }

   public ListIterator<E> listIterator() {
      return this.delegate.listIterator();
   }

   public boolean remove(Object o) {
      return this.delegate.remove(o);
   }

   public boolean removeAll(Collection<?> collection) {
      return this.delegate.removeAll(collection);
   }

   public boolean retainAll(Collection<?> collection) {
      return this.delegate.retainAll(collection);
   }

   public E set(int index, E element) {
      return this.delegate.set(index, element);
   }

   public int size() {
      return this.delegate.size();
   }

   public List<E> subList(int fromIndex, int toIndex) {
      // The sublist also comes from the unmodifiable view, so it is read-only as well.
      return this.delegate.subList(fromIndex, toIndex);
   }

   public Object[] toArray() {
      return this.delegate.toArray();
   }

   public void add(int index, E element) {
      this.delegate.add(index, element);
   }

   public boolean addAll(int index, Collection<? extends E> collection) {
      return this.delegate.addAll(index, collection);
   }

   public ListIterator<E> listIterator(int index) {
      return this.delegate.listIterator(index);
   }

   public E remove(int index) {
      return this.delegate.remove(index);
   }

   public <T> T[] toArray(T[] array) {
      return this.delegate.toArray(array);
   }
}
