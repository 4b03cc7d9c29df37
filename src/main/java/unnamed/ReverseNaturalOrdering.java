/*
 * Guava Ordering that sorts Comparables in descending natural order by swapping the arguments to
 * compareTo, used through one shared instance.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

final class ReverseNaturalOrdering extends Ordering<Comparable> implements Serializable
{
    static final ReverseNaturalOrdering INSTANCE;
    
    @Override
    public final int compare(final Comparable comparable, final Comparable comparable2) {
        // getClass() throws NullPointerException for a null first argument, even when both
        // arguments are the same reference.
        comparable.getClass();
        // Identical references compare equal without calling compareTo.
        if (comparable == comparable2) {
            return 0;
        }
        return comparable2.compareTo(comparable);
    }
    
    private ReverseNaturalOrdering() {
    }
    
    @Override
    public final Ordering reverse() {
        // Reversing returns the natural ordering singleton instead of wrapping this one.
        return NaturalOrdering.INSTANCE;
    }
    
    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
    
    static {
        INSTANCE = new ReverseNaturalOrdering();
    }
}
