/*
 * Serves FeatureFlags through a single shared instance, reading them from a FeatureFlagsProvider
 * that is wrapped twice by SerializableWrappers. The static refresh and isEnabled calls both go
 * through getValue, which casts whatever the wrapped source returns.
 */
package unnamed;

public final class FeatureGate implements ValueSource {


    private static final FeatureGate INSTANCE = new FeatureGate();
    private final ValueSource provider;

    public FeatureGate() {
        FeatureFlagsProvider provider = new FeatureFlagsProvider();
        ValueSource wrappedProvider = SerializableWrappers.wrapValue(provider);
        this.provider = SerializableWrappers.makeSerializable(wrappedProvider);
    }

    /**
     * Always returns true, whatever the refresh itself does.
     */
    public static boolean refresh() {
        INSTANCE.getValue().refresh();
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.getValue().isEnabled();
    }

    @Override // unnamed.ValueSource
    public final FeatureFlags getValue() {
        return (FeatureFlags) this.provider.getValue();
    }

}
