/*
 * Serves feature flags through one static instance. The constructor wraps a DefaultFeatureFlagSet
 * with SerializableWrappers, first with wrapValue and then with makeSerializable. Each static
 * query reads the flag set from that delegate and asks it for one flag.
 */
package unnamed;

public final class FeatureFlags6 implements Provider2 {
    private static final FeatureFlags6 INSTANCE = new FeatureFlags6();
   
    private final Provider2 delegate 
	;

    public FeatureFlags6() {
        Provider2 wrapped = SerializableWrappers.wrapValue(new DefaultFeatureFlagSet());
        this.delegate =SerializableWrappers.makeSerializable(wrapped);
    }

    //lê a flag, mas sempre devolve true
    public static boolean isFeatureAlwaysOn() {
        INSTANCE.getValue().featureAlwaysOn();
        return true;
    }

    public static boolean isFeatureEnabled() {
        return INSTANCE.getValue().featureEnabled();
    }

    public static boolean isFeatureActive() {
        return INSTANCE.getValue().featureActive();
    }

    @Override
    public final FeatureFlagSet getValue() {
        // The cast assumes the delegate yields a FeatureFlagSet; any other value type throws
        // ClassCastException.
        return (FeatureFlagSet) delegate.getValue();
    }
}
