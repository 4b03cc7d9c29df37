/*
 * Builds a new ComponentProvider2 on each get from four injected providers: a task runner, a
 * scheduler, an e55 dependency and a Module. The third and fourth providers are cast to f55 and
 * MessageProviderFactory, so providers of any other class make get throw ClassCastException.
 */
package unnamed;

public final class ProviderFactory10 implements Provider3 {
    private final DependencyProvider<ScheduledTaskRunner> firstProvider;
    private final DependencyProvider<Scheduler> secondProvider;
    private final DependencyProvider<e55> thirdProvider;
    private final DependencyProvider<Module> fourthProvider;

    @Override
    public final Object get() {
        ScheduledTaskRunner taskRunner = firstProvider.OooO00o();
        Scheduler scheduler = secondProvider.OooO00o();
        e55 dependency = ((f55) thirdProvider).OooO00o();
        Module module = ((MessageProviderFactory) fourthProvider).get();
        // The argument order differs from the field order: the module is passed before the e55
        // dependency.
        return new ComponentProvider2<>(taskRunner, scheduler, module, dependency);
    }

    public ProviderFactory10(DependencyProvider<ScheduledTaskRunner> firstProvider,
                             DependencyProvider<Scheduler> secondProvider,
                             DependencyProvider<e55> thirdProvider,
                             DependencyProvider<Module> fourthProvider
    ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
