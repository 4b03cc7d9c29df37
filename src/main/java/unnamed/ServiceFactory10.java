/*
 * Provider that, on each get, takes a Clock4 from the injected provider and passes it to
 * ServiceModule.provideService.
 */
package unnamed;

public final class ServiceFactory10 implements Provider2<Service> {

    private final Provider<Clock4> provider;

    public ServiceFactory10(Provider<Clock4> provider) {
        this.provider = provider;
    }

    public static Service provideService(Clock4 clock) {
        // Preconditions.checkNotNull rejects a null result with this message instead of returning
        // it.
        return Preconditions.checkNotNull(ServiceModule.provideService(clock), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ServiceFactory10 create(Provider<Clock4> clock5Provider) {
        return new ServiceFactory10(clock5Provider);
    }

    @Override
    public Service get() {
        return provideService(this.provider.get());
    }
}
