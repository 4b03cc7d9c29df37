/*
 * Builds an EventStore from five providers. Each get call resolves the two time sources, the
 * config and the schema manager afresh and makes a new EventStore, while the name provider is
 * passed through uncalled, so EventStore decides when to read the name. The constructor and create
 * only store the providers.
 */
package unnamed;

public final class DependencyFactory2 implements Provider2<EventStore> {
    private final InstanceProvider<SchemaManager> fourthProvider;
    private final InstanceProvider<StoreConfig> thirdProvider;
    private final InstanceProvider<TimeSource> firstProvider;
    private final InstanceProvider<TimeSource> secondProvider;
    private final InstanceProvider<String> nameProvider;

    @Override
    public final EventStore get() {


        // Providers are called in order first, second, third, fourth; nameProvider itself is
        // handed over, not its value.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.nameProvider);
    }

    /**
     * Both time-source providers share one type, so swapping them still compiles but changes which
     * source EventStore gets in each position.
     */
    public DependencyFactory2(final InstanceProvider<TimeSource> firstProvider, final InstanceProvider<TimeSource> secondProvider, final InstanceProvider<StoreConfig> thirdProvider, final InstanceProvider<SchemaManager> fourthProvider, final InstanceProvider<String> nameProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.nameProvider = nameProvider;
    }

    public static DependencyFactory2 create(final InstanceProvider<TimeSource> firstProvider, final InstanceProvider<TimeSource> secondProvider, final InstanceProvider<StoreConfig> thirdProvider, final InstanceProvider<SchemaManager> fourthProvider, final InstanceProvider<String> nameProvider) {
        return new DependencyFactory2(firstProvider, secondProvider, thirdProvider, fourthProvider, nameProvider);
    }

    /**
     * third and fourth are typed Object and cast back here, so anything other than a StoreConfig
     * and a SchemaManager throws ClassCastException.
     */
    public static EventStore newInstance(final TimeSource first, final TimeSource second, final Object third, final Object fourth, final InstanceProvider<String> nameProvider) {
        return new EventStore(first, second, (StoreConfig) third, (SchemaManager) fourth, nameProvider);
    }
}
