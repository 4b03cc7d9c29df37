package unnamed;

import java.util.ListIterator;

/**
 * List iterator that does not support
 * the {@link ListIterator#set} and {@link ListIterator#add} methods.
 *
 */
public abstract class ImmutableListIterator<E> extends AbstractListBase<E> implements ListIterator<E> {

  /**
   * Protected, so only subclasses can create instances.
   */
  protected ImmutableListIterator() {}

  /**
   * Does not support the {@link ListIterator#set} method.
   *
   */
  @Deprecated
  @Override
  public final void set(E e) {
    // Always throws, so callers cannot change elements through this iterator.
    throw new UnsupportedOperationException();
  }

  /**
   * Does not support the {@link ListIterator#add} method.
   *
   */
  @Deprecated
  @Override
  public final void add(E e) {
    // Always throws, so the iterator cannot insert elements.
    throw new UnsupportedOperationException();
  }
}
