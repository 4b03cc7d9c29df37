/*
 * Builds a new ServiceBundle on each get from the objects its two providers return.
 */
package unnamed;

public final class ServiceBundleFactory implements Provider3 {
    private final DependencyProvider<ServiceComponent> firstProvider;
    private final DependencyProvider<SignalSource> secondProvider;

    @Override
    public final Object get() {
        // The providers must be a ServiceComponentFactory and a SignalSourceFactory, since each is
        // cast before get; other DependencyProvider types throw ClassCastException.
        ServiceComponent first = ((ServiceComponentFactory) firstProvider).get();
        SignalSource signalSource = ((SignalSourceFactory) secondProvider).get();
        return new ServiceBundle(first, signalSource);
    }

    public ServiceBundleFactory(DependencyProvider<ServiceComponent> firstProvider, DependencyProvider<SignalSource> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
