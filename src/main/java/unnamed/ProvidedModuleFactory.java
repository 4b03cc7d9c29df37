/*
 * Singleton Provider2 whose get returns Factories.createPrimary(), passed through
 * NullChecks.checkNotNull, on every call. The nested holder class defers creating the instance
 * until getInstance first runs.
 */
package unnamed;

/**
 * Provides Provider methods for {@link Clock4}s.
 */
public final class ProvidedModuleFactory implements Provider2<Clock4> {

    private static final class SingletonHolder {
        private static final ProvidedModuleFactory INSTANCE = new ProvidedModuleFactory();
    }

    public static ProvidedModuleFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static Clock4 provideInstance() {
        return NullChecks.checkNotNull(Factories.createPrimary(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Clock4 get() {
        return provideInstance();
    }
}
