/*
 * Exposes feature flag values from DefaultFeatureFlags through two SerializableWrappers layers.
 * isEnabled reads the shared instance's current value on each call and reports whether it is
 * active.
 */
package unnamed;

public final class FeatureFlags4 implements ValueSource {

    private static final FeatureFlags4 INSTANCE = new FeatureFlags4();

    private final ValueSource supplier;

    public FeatureFlags4() {
        ValueSource mid = SerializableWrappers.wrapValue(new DefaultFeatureFlags());

        supplier = SerializableWrappers.makeSerializable(mid);
    }

    public static boolean isEnabled() {
        return INSTANCE.getValue().isActive();
    }

    @Override
    public final FlagValues getValue() {
        return (FlagValues)supplier.getValue();
    }
}
