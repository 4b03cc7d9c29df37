/*
 * Singleton ordering that reverses natural order by calling right.compareTo(left), so compare(1,
 * 2) is positive, and reverse3 returns natural order. Only left is null-checked, and identical
 * references return 0 without calling compareTo.
 */
package unnamed;

import java.io.Serializable;

final class ReverseNaturalOrdering2 extends Ordering2<Comparable<?>> implements Serializable {
    static final ReverseNaturalOrdering2 INSTANCE = new ReverseNaturalOrdering2();

    private ReverseNaturalOrdering2() {
    }

    public <S extends Comparable<?>> Ordering2<S> reverse3() {
        return Ordering2.natural();
    }

    public int compare(Comparable<?> left, Comparable<?> right) {
        Preconditions3.checkNotNull(left);
        if (left == right) {
            return 0;
        } else {
            return ((Comparable)right).compareTo(left);
        }
    }

    public String toString() {
        return "Ordering.natural().reverse()";
    }
}
