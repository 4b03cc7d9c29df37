/*
 * Collects the modules for one component and builds it. appModule and networkModule are required
 * and checked in build; storageModule and ioModule are optional and passed through as set. The
 * remaining modules are created fresh on every build. Each setter returns the builder itself so
 * calls can be chained.
 */
package unnamed;

final class AppComponentBuilder implements AppBuilder {
    private final AppComponent4 parent;
    private AppModule appModule;

    private NetworkModule networkModule;

    private SessionModule storageModule;

    private ContextModule ioModule;

    AppComponentBuilder(AppComponent4 parent, UtilityHolder utilityHolder) {
        this.parent = parent;
    }

    @Override
    public final AppBuilder setAppModule(AppModule appModule) {
        this.appModule = appModule;
        return this;
    }

    @Override
    public final AppBuilder setNetworkModule(NetworkModule networkModule) {
        this.networkModule = networkModule;
        return this;
    }

    @Override
    public final ModuleBuilder setStorageModule(SessionModule storageModule) {
        this.storageModule = storageModule;
        return this;
    }

    @Override
    public final ModuleBuilder setIoModule(ContextModule ioModule) {
        this.ioModule = ioModule;
        return this;
    }

    @Override
    public final Object build() {
        // Only the two required modules are checked; if storageModule or ioModule was never set,
        // it reaches the component as null.
        Checks.checkModuleSet(this.appModule, AppModule.class);
        Checks.checkModuleSet(this.networkModule, NetworkModule.class);
        return new AppComponentImpl(this.parent,
                new ModuleHost(), new AdapterModule(), new RendererModule(),
                new ReportingModule(), this.appModule, this.networkModule,
                new ListenerModule(), null, this.storageModule, this.ioModule,
                null);
    }
}
