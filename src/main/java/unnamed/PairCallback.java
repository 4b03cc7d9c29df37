package unnamed;

/**
 * Callback taking two untyped arguments; the type parameter T is not used by its method.
 */
public interface PairCallback<T> {
    void accept(Object first, Object second);
}
