package unnamed;

/** Creates a new Bundle instance. */
public final class ProviderFactory2 implements Provider3 {
    @Override
    public final Object create() {
        // Each call returns a fresh, separate instance.
        return new Bundle();
    }
}
