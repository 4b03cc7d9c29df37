package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Supplier that returns a new ArrayList with an initial capacity of 2. */
final class ArrayListSupplier<V> implements Supplier2, Serializable {
    /**
     * Each call returns a new list, never a shared one.
     */
    @Override
    public final Object get() {
        return new ArrayList<>(2);
    }

    /**
     * expectedSize is ignored.
     */
    ArrayListSupplier(int expectedSize) {
    }
}
