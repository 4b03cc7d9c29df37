package unnamed;

/**
 * Supplies a value.
 */
public interface Supplier2<T> {
        /**
         * Implementations decide whether repeated calls return the same value.
         */
        T get();
    }
