package unnamed;

/**
 * A predicate for testing objects of type {@code T}.
 *
 */
public interface Predicate<T> {
    /**
     * Applies this predicate to the given input reference.
     *
     * @param input the reference to be tested
     * @return {@code true} if input matches, otherwise {@code false}
     */
    boolean apply(T input);
}
