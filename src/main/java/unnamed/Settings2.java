/*
 * Supplier returning a new DefaultSettings on every get() call, so no two callers share an
 * instance.
 */
package unnamed;

public final class Settings2 implements Supplier {

    @Override
    public final Object get() {
        return new DefaultSettings();
    }
}
