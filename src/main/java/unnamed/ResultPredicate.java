package unnamed;

/** A predicate to enacapsulate boolean operations for {@code int} arguments. */
public interface ResultPredicate {
    /**
     * Returns whether the given int code satisfies this predicate.
     */
    boolean accepts(int code);
}
