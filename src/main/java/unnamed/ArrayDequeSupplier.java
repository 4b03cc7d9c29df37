package unnamed;

import java.util.ArrayDeque;

/** A {@link Supplier} that creates a new {@link ArrayDeque}. */
public final class ArrayDequeSupplier implements Supplier {
    @Override
    public final Object get() {
        return new ArrayDeque<>();
    }
}
