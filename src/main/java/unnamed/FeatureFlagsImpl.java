/*
 * Serves feature-flag data from one static instance whose supplier wraps a single
 * FeatureFlagsProvider; isEnabled reads the enabled flag through it.
 */
package unnamed;

public final class FeatureFlagsImpl implements ValueSource {

    private static final FeatureFlagsImpl instance = new FeatureFlagsImpl();
    private final ValueSource supplier;

    public static boolean isEnabled() {
        return instance.get().enabled();
    }

    public FeatureFlagsImpl() {
        ValueSource source = ValueSources.ofInstance(new FeatureFlagsProvider());
        // Memoizing lets repeated get() calls reuse the first result.
        this.supplier = ValueSources.memoize(source);
    }

    @Override
    public final FeatureFlagData get() {
        return (FeatureFlagData) this.supplier.get();
    }
}
