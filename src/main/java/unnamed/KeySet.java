/*
 * Set view of a map's keys. Membership, emptiness and size are read from the backing map on each
 * call, so later changes to the map show through.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

class KeySet<K, V> extends AbstractSetBase<K> {

  final Map<K, V> map;

  KeySet(Map<K, V> map) {
    // Fails fast on a null map.
    map.getClass();
    this.map = map;
  }

  @Override
  public Iterator<K> iterator() {
    throw null;
  }

  @Override
  public final boolean contains(@CheckForNull Object o) {
    return map.containsKey(o);
  }

  @Override
  public final boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public final int size() {
    return map.size();
  }
}
