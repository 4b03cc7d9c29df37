/*
 * Builds a new ComponentProvider2 on each get call. It pulls a ScheduledTaskRunner, a Scheduler,
 * an AdapterHolder and an AdLoader from the four DependencyProvider instances passed to the
 * constructor, in that order, and hands them to the ComponentProvider2 constructor. Whether
 * repeated calls share the same dependency instances is decided by those providers.
 */
package unnamed;

public final class AdManagerFactory<AdT, AdapterT, ListenerT extends AdCallback> implements Provider3<ComponentProvider2<AdT, AdapterT, ListenerT>> {
    private final DependencyProvider<ScheduledTaskRunner> contextProvider;

    private final DependencyProvider<Scheduler> configProvider;

    private final DependencyProvider<AdapterHolder<AdapterT, ListenerT>> adapterProvider;

    private final DependencyProvider<AdLoader<AdT, AdapterT, ListenerT>> listenerProvider;

    @Override
    public final ComponentProvider2<AdT, AdapterT, ListenerT> get() {
        ScheduledTaskRunner scheduledTaskRunner = this.contextProvider.get();
        Scheduler scheduler = this.configProvider.get();
        AdapterHolder<AdapterT, ListenerT> adapterHolder = this.adapterProvider.get();
        AdLoader<AdT, AdapterT, ListenerT> adLoader = this.listenerProvider.get();
        return new ComponentProvider2<AdT, AdapterT, ListenerT>(scheduledTaskRunner, scheduler, adapterHolder, adLoader);
    }

    public AdManagerFactory(DependencyProvider<ScheduledTaskRunner> taskRunnerProvider, DependencyProvider<Scheduler> schedulerProvider, DependencyProvider<AdapterHolder<AdapterT, ListenerT>> adapterHolderProvider, DependencyProvider<AdLoader<AdT, AdapterT, ListenerT>> adLoaderProvider) {
        // Field names do not follow the parameters: the task runner goes to contextProvider, the
        // scheduler to configProvider, the adapter holder to adapterProvider and the loader to
        // listenerProvider.
        this.contextProvider = taskRunnerProvider;
        this.configProvider = schedulerProvider;
        this.adapterProvider = adapterHolderProvider;
        this.listenerProvider = adLoaderProvider;
    }
}
