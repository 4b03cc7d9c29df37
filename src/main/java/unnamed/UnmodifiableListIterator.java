package unnamed;

import java.util.ListIterator;

/**
 * A {@link ListIterator} implementation that throws {@link UnsupportedOperationException} on attempts
 * to modify it.
 */
public abstract class UnmodifiableListIterator<E> extends ReadOnlyIterator<E>
    implements ListIterator<E> {
  protected UnmodifiableListIterator() {}

  @Deprecated
  @Override
  public final void add(E e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void set(E e) {
    throw new UnsupportedOperationException();
  }
}
