package unnamed;

import java.util.ArrayDeque;

/** A {@link Provider3} that creates a new {@link ArrayDeque}. */
public final class ArrayDequeSupplier implements Provider3 {
    @Override
    public final Object get() {
        return new ArrayDeque<>();
    }
}
