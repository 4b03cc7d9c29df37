/*
 * Singleton ordering that compares values by their own compareTo and rejects null on either side.
 */
package unnamed;

import java.io.Serializable;

final class NaturalOrdering2 extends Ordering2<Comparable<?>> implements Serializable {

  static final NaturalOrdering2 INSTANCE = new NaturalOrdering2();

  /**
   * The private constructor leaves INSTANCE as the only instance.
   */
  private NaturalOrdering2() {}

  @Override
  public <S extends Comparable<?>> Ordering2<S> reverse() {
    // Returns the shared reverse singleton without allocating, cast through the raw type to fit
    // any element type S.
    return (Ordering2<S>) (Ordering2) ReverseNaturalOrdering2.INSTANCE;
  }

  @Override
  public int compare(Comparable<?> left, Comparable<?> right) {
    // Both arguments are checked before compareTo, so a null on either side is rejected. Otherwise
    // the result is the natural order, for example compare(1, 2) is negative.
    ArgumentChecks.checkNotNull(left);
    ArgumentChecks.checkNotNull(right);
    return ((Comparable) left).compareTo(right);
  }

  @Override
  public String toString() {
    return "Ordering.natural()";
  }
}
