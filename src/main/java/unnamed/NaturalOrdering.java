/*
 * Compares values by their own compareTo, rejecting nulls. It is kept as one shared instance, and
 * its reverse is another shared singleton.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

/** An ordering that uses the natural order of the values. */
final class NaturalOrdering extends Ordering<Comparable> implements Serializable {
  static final NaturalOrdering INSTANCE = new NaturalOrdering();

  @Override
  public final int compare(Comparable left, Comparable right) {
    // getClass() throws NullPointerException for a null argument, so null on either side fails
    // even where compareTo would accept it.
    left.getClass(); // null check
    right.getClass();
    return left.compareTo(right);
  }

  @Override
  public final Ordering<Comparable> reverse() {
    return ReverseNaturalOrdering.INSTANCE;
  }

  @Override
  public final String toString() {
    return "Ordering.natural()";
  }

  private NaturalOrdering() {}
}
