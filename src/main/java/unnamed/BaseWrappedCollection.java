/*
 * Live view of the collection stored under one key in multimap.map, keeping multimap.totalSize in
 * step with every change made through it. Before reading or writing, refreshIfEmpty lets an empty
 * root view adopt a collection newly stored under the key, while a nested view defers to its
 * ancestor and fails fast if the ancestor's collection was swapped. After writes, addToMap
 * registers the collection when it gains its first element and removeIfEmpty drops the key once it
 * empties, both carried out by the root view.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * View of the values stored under one key of a multimap, kept in sync with the multimap's map
 * and total size.
 */
class BaseWrappedCollection extends AbstractCollection {
  final Object key;
  Collection delegate;
  @CheckForNull final BaseWrappedCollection ancestor;
  /**
   * Ancestor's delegate as captured at construction; refreshIfEmpty compares against it to detect
   * that the ancestor moved to another collection.
   */
  @CheckForNull final Collection ancestorDelegate;
  final WrappedCollection multimap;

  BaseWrappedCollection(
      WrappedCollection multimap,
      Object key,
      Collection delegate,
      BaseWrappedCollection ancestor) {
    this.multimap = multimap;
    this.key = key;
    this.delegate = delegate;
    this.ancestor = ancestor;
    this.ancestorDelegate = (ancestor == null) ? null : ancestor.delegate;
  }

  final void refreshIfEmpty() {
    if (ancestor != null) {
      ancestor.refreshIfEmpty();
      // A nested view is tied to the ancestor's collection at construction, so if the ancestor now
      // holds a different one this view is stale.
      if (ancestor.delegate != ancestorDelegate) {
        throw new ConcurrentModificationException();
      }
    } else if (delegate.isEmpty()) {
      // Only an empty root view looks again, so a view whose collection was removed and later
      // re-added under the key follows the new one; a missing entry keeps the old delegate.
      Collection newDelegate = (Collection) multimap.map.get(key);
      if (newDelegate != null) {
        delegate = newDelegate;
      }
    }
  }

  final void removeIfEmpty() {
    if (ancestor != null) {
      ancestor.removeIfEmpty();
    } else if (delegate.isEmpty()) {
      multimap.map.remove(key);
    }
  }

  @Override
  public final int size() {
    refreshIfEmpty();
    return delegate.size();
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    }
    refreshIfEmpty();
    return delegate.equals(object);
  }

  @Override
  public final int hashCode() {
    refreshIfEmpty();
    return delegate.hashCode();
  }

  @Override
  public final String toString() {
    refreshIfEmpty();
    return delegate.toString();
  }

  @Override
  public final Iterator iterator() {
    refreshIfEmpty();
    return new CollectionIterator(this);
  }

  @Override
  public final boolean add(Object value) {
    refreshIfEmpty();
    // Emptiness is read before adding, so the key is put in the map only on the change from empty
    // to nonempty.
    boolean wasEmpty = delegate.isEmpty();
    boolean changed = delegate.add(value);
    if (changed) {
      multimap.totalSize++;
      if (wasEmpty) {
        addToMap();
      }
    }
    return changed;
  }

  final void addToMap() {
    if (ancestor != null) {
      ancestor.addToMap();
    } else {
      multimap.map.put(key, delegate);
    }
  }

  @Override
  public final boolean contains(@CheckForNull Object o) {
    refreshIfEmpty();
    return delegate.contains(o);
  }

  @Override
  public final boolean containsAll(Collection c) {
    refreshIfEmpty();
    return delegate.containsAll(c);
  }

  @Override
  public final void clear() {
    int oldSize = size(); // calls refreshIfEmpty
    // Clearing an already empty view returns early, leaving totalSize and the map untouched.
    if (oldSize == 0) {
      return;
    }
    delegate.clear();
    multimap.totalSize -= oldSize;
    removeIfEmpty();
  }

  @Override
  public final boolean remove(@CheckForNull Object o) {
    refreshIfEmpty();
    boolean changed = delegate.remove(o);
    if (changed) {
      multimap.totalSize--;
      removeIfEmpty();
    }
    return changed;
  }

  @Override
  public final boolean addAll(Collection collection) {
    // An empty argument returns false before refreshIfEmpty runs.
    if (collection.isEmpty()) {
      return false;
    }
    int oldSize = size(); // calls refreshIfEmpty
    boolean changed = delegate.addAll(collection);
    if (changed) {
      int newSize = delegate.size();
      // The size difference counts only elements actually accepted, e.g. a set holding 2 that is
      // given 3 values, one a duplicate, grows to 4 and raises totalSize by 2.
      multimap.totalSize += newSize - oldSize;
      if (oldSize == 0) {
        addToMap();
      }
    }
    return changed;
  }

  @Override
  public final boolean removeAll(Collection c) {
    if (c.isEmpty()) {
      return false;
    }
    int oldSize = size(); // calls refreshIfEmpty
    boolean changed = delegate.removeAll(c);
    if (changed) {
      int newSize = delegate.size();
      // newSize - oldSize is negative here, e.g. going from 5 to 3 lowers totalSize by 2.
      multimap.totalSize += newSize - oldSize;
      removeIfEmpty();
    }
    return changed;
  }

  @Override
  public final boolean retainAll(Collection c) {
    Objects.requireNonNull(c);
    int oldSize = size(); // calls refreshIfEmpty
    boolean changed = delegate.retainAll(c);
    if (changed) {
      int newSize = delegate.size();
      multimap.totalSize += newSize - oldSize;
      removeIfEmpty();
    }
    return changed;
  }
}
