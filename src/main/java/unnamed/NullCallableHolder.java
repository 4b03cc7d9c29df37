/*
 * Shared singleton Callable. Each call returns a new NullWriter built with a null argument.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NullCallableHolder implements Callable {
    static final Callable INSTANCE = new NullCallableHolder();

    private NullCallableHolder() {
    }

    @Override
    public final Object call() {
        return new NullWriter(null);
    }
}
