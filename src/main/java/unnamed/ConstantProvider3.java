/*
 * Supplier that always hands back the same ClockModule it was built with.
 */
package unnamed;

public final class ConstantProvider3 implements Supplier {
    private final ClockModule value;

    @Override
    public final Object get() {
        // Same reference as getValue, so callers through either path share one instance.
        return this.value;
    }

    public ConstantProvider3(ClockModule value) {
        super();
        this.value = value;
    }

    public final ClockModule getValue() {
        return this.value;
    }
}
