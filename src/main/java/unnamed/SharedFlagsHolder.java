/*
 * Exposes a process-wide set of feature flags through one static instance. That instance's
 * supplier wraps a DeeplinkFlags value through SerializableWrappers.
 */
package unnamed;

public final class SharedFlagsHolder implements ValueSource {
    private static final SharedFlagsHolder INSTANCE = new SharedFlagsHolder();
    private final ValueSource supplier;

    public SharedFlagsHolder() {
        ValueSource source = SerializableWrappers.wrapValue(new DeeplinkFlags());
        this.supplier = SerializableWrappers.makeSerializable(source);
    }

    public static boolean isFlagEnabled() {
        return INSTANCE.getValue().isEnabled();
    }

    @Override
    public final FeatureFlags getValue() {
        // The supplier's result is cast, so it must yield a FeatureFlags.
        return (FeatureFlags)this.supplier.getValue();
    }
}
