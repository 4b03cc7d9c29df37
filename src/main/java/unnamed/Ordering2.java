/*
 * Abstract comparator base: the static factories wrap a comparator or return a shared instance,
 * and the instance methods build new orderings around this one.
 */
package unnamed;

import java.util.Comparator;

/** Comparator with factory methods for natural, mapped and reversed orderings. */
public abstract class Ordering2<T> implements Comparator<T> {

    public static <T> Ordering2<T> from(Comparator<T> comparator) {
        // An existing Ordering2 is returned as it is rather than being wrapped a second time.
        return comparator instanceof Ordering2 ? (Ordering2<T>) comparator : new ComparatorOrdering2<>(comparator);
    }

    public static <C extends Comparable> Ordering2<C> natural() {
        // One shared instance serves every element type; the double cast changes only the static
        // type.
        return (Ordering2<C>) (Ordering2) NaturalOrdering2.INSTANCE;
    }

    public <F> Ordering2<F> onResultOf(Mapper<F, ? extends T> mapper) {
        return new ByFunctionOrdering2<>(mapper, this);
    }

    public <S extends T> Ordering2<S> reverse() {
        return new ReverseOrdering2<>(this);
    }

    protected Ordering2() {}

    @Override
    public abstract int compare(T left, T right);
}
