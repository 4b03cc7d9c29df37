package unnamed;

import java.util.Comparator;

/**
 * Stateless, so the private constructor forces callers to share INSTANCE. Null arguments throw
 * NullPointerException when unboxed.
 */
final class NegativeOneFirstComparator implements Comparator<Integer> {
    static final Comparator<Integer> INSTANCE = new NegativeOneFirstComparator();

    private NegativeOneFirstComparator() {
    }

    // -1 sorts before every other value; all other values compare by difference.
    @Override
    public final int compare(Integer num, Integer num2) {
        int flags = ComparatorConstants.FLAGS;
        return num.intValue() == -1 ? (num2.intValue() == -1 ? 0 : -1) : (num2.intValue() == -1 ? 1 : num.intValue() - num2.intValue());
    }
}
