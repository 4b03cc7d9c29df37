/*
 * Provides a ProvidedComponent from ComponentModule, passed through NullChecks.checkNotNull before
 * being returned.
 */
package unnamed;

public final class NullableProvider implements Provider2<ProvidedComponent> {

    /**
     * Holder idiom: INSTANCE is created only when getInstance first touches this class.
     */
    private static final class InstanceHolder {
        private static final NullableProvider INSTANCE = new NullableProvider();
    }

    public static NullableProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProvidedComponent provideNonNull() {
        return NullChecks.checkNotNull(ComponentModule.provideComponent(),
                "Cannot return null from a non-@Nullable @Provides method");    }

    @Override
    public ProvidedComponent get() {
        return provideNonNull();
    }
}
