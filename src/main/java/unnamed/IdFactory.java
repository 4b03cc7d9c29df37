/*
 * Supplies a new IdSource on every get() call, keeping no shared state.
 */
package unnamed;

public final class IdFactory implements Provider3 {
    @Override
    public final Object get() {
        return new IdSource();
    }
}
