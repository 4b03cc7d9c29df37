/*
 * Entry-set view over an immutable map, with its size fixed at construction. Iteration and array
 * copies go through the list view that createAsList builds, while membership is checked against
 * the map itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class RegularEntrySet<K, V> extends ListBuilder<Map.Entry<K, V>> {
  private final transient ImmutableMapBase<K, V> map;
  final transient Object[] entries;
  final transient int size;


  RegularEntrySet(ImmutableMapBase<K, V> map, Object[] entries, int offset, int size) {
    this.map = map;
    this.entries = entries;
    this.size = size;
  }


  @Override
  public ListIteratorView<Map.Entry<K, V>> uncheckedIterator() {
    return  asList().listIterator(0);
  }

  // No implementation is provided for this set.
  protected boolean isPartialView() {
    throw new AbstractMethodError();
  }

  @Override
  public boolean contains(@CheckForNull Object o) {
    if (o instanceof Map.Entry) {
      Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
      Object k = e.getKey();
      Object v = e.getValue();
      // An entry matches only when its non-null value equals the map's value for that key; an
      // entry with a null value never matches, and a non-entry returns false.
      if(v != null &&  v.equals(map.get(k))) {
        return  true;
      }
    }
    return false;

  }


  @Override
  public Iterator iterator() {
    return   asList().listIterator(0);
  }


  @Override
  public int size() {
    return size;
  }


  @Override
  int copyIntoArray(Object[] dst, int offset) {
    return asList().copyIntoArray(dst, offset);
  }


  @Override
  ImmutableList3<Map.Entry<K, V>> createAsList() {
    return new EntryListView(this);
  }
}
