/*
 * Chooses between two injected dependencies each time get() is called, based on the ad event
 * context. A context with no target yields the second dependency; any other context yields the
 * callback service.
 */
package unnamed;

public final class ConditionalProviderFactory2 implements Provider3
{
    private final DependencyProvider<AdEventContext> adEventContextProvider;
    private final DependencyProvider<CallbackService> callbackServiceProvider;
    private final DependencyProvider<SecondDependency> secondDependencyProvider;

    public ConditionalProviderFactory2(DependencyProvider<AdEventContext> adEventContextProvider, DependencyProvider<CallbackService> callbackServiceProvider, DependencyProvider<SecondDependency> secondDependencyProvider) {
        this.adEventContextProvider = adEventContextProvider;
        this.callbackServiceProvider = callbackServiceProvider;
        this.secondDependencyProvider = secondDependencyProvider;
    }

    @Override
    public final Object get() {
        // All three providers are resolved on every call, even the one whose result is not
        // returned, and the casts require each injected provider to be that concrete class.
        final AdEventContext context = ((ConfigSupplier4)this.adEventContextProvider).create();
        final CallbackService callbackService = ((CallbackServiceFactory)this.callbackServiceProvider).get();
        final SecondDependency secondDependency = ((UploaderFactory)this.secondDependencyProvider).get();
        if (context.getTarget() == null) {
            return secondDependency;
        }
        return callbackService;
    }
}
