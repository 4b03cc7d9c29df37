package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Static utility methods pertaining to {@link List} instances.
 */
public final class Lists2 {
    /**
     * Creates a <i>mutable</i> {@code ArrayList} instance with the specified capacity.
     *
     * @return a new, empty {@code ArrayList} with the specified capacity
     */
    public static <E> ArrayList<E> newArrayListWithCapacity(int initialArraySize) {
        Preconditions4.checkNonNegative(initialArraySize, "initialArraySize");
        // The list starts empty; the capacity only presizes its storage.
        return new ArrayList<E>(initialArraySize);
    }

        /**
         * Returns a view containing the result of applying {@code function} to each element of {@code
         * fromList}.
         *
         * @param <F> the type of elements in {@code fromList}
         * @param <T> the type of elements in the returned list
         */
        public static <F, T> List<T> transform(List<F> fromList, MappingFunction<? super F, ? extends T> function) {
            // Each call creates a new TransformedList over fromList and function.
            return new TransformedList<F, T>(fromList, function);
        }

}
