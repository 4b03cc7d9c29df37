/*
 * Collects module objects for a child of AppComponent4 through chained setters. build() then
 * creates an AppComponentImpl2 from them and the parent. build() requires six modules to be set;
 * the session and context modules are optional and pass through as they stand. It also creates
 * fresh holder objects for each build.
 */
package unnamed;

final class ComponentBuilder2 implements ComponentFactory4 {
    private AppModule appModule;
    private NetworkModule networkModule;
    private ClientHolder storageModule;
    private SessionModule sessionModule;
    private ContextModule contextModule;
    private LifecycleModule lifecycleModule;
    private TimerModule timerModule;
    private ClockModule clockModule;
    private final AppComponent4 parent;

    /**
     * Checks the six required modules; sessionModule and contextModule may still be null here.
     * Each build creates new ModuleHost, ProviderHolder, ExecutorHolder, ListenerSets and
     * BindingHolder instances, so separate builds share only the parent and the supplied modules.
     */
    @Override
    public final AdContextFactory build() {
        Preconditions.checkSet(appModule, AppModule.class);
        Preconditions.checkSet(networkModule, NetworkModule.class);
        Preconditions.checkSet(storageModule, ClientHolder.class);
        Preconditions.checkSet(timerModule, TimerModule.class);
        Preconditions.checkSet(lifecycleModule, LifecycleModule.class);
        Preconditions.checkSet(clockModule, ClockModule.class);
        return new AppComponentImpl2(parent, lifecycleModule, clockModule, new ModuleHost(), new ProviderHolder(), new ExecutorHolder(), new ListenerSets(), appModule, networkModule, new BindingHolder(), storageModule, timerModule, null, sessionModule, contextModule,null);
    }

    /**
     * utilityHolder is accepted but not stored; only the parent is kept.
     */
    ComponentBuilder2(AppComponent4 parent, UtilityHolder utilityHolder) {
        this.parent = parent;
    }

    /**
     * Setters overwrite any earlier value and return this so calls can chain.
     */
    @Override
    public final ComponentFactory4 setNetworkModule(NetworkModule networkModule) {
        this.networkModule = networkModule;
        return this;
    }

    @Override
    public final ComponentFactory4 setStorageModule(ClientHolder storageModule) {
        this.storageModule = storageModule;
        return this;
    }

    @Override
    public final ComponentFactory4 setAppModule(AppModule appModule) {
        this.appModule = appModule;
        return this;
    }

    /**
     * Returns the builder as a ModuleBuilder rather than ComponentFactory4, so chaining continues
     * through the narrower type.
     */
    @Override
    public final ModuleBuilder setSessionModule(SessionModule sessionModule) {
        this.sessionModule = sessionModule;
        return this;
    }

    @Override
    public final ComponentFactory4 setLifecycleModule(LifecycleModule lifecycleModule) {
        this.lifecycleModule = lifecycleModule;
        return this;
    }

    @Override
    public final ComponentFactory4 setTimerModule(TimerModule timerModule) {
        this.timerModule = timerModule;
        return this;
    }

    @Override
    public final ComponentFactory4 setClockModule(ClockModule clockModule) {
        this.clockModule = clockModule;
        return this;
    }

    @Override
    public final ModuleBuilder setContextModule(ContextModule contextModule) {
        this.contextModule = contextModule;
        return this;
    }

}
