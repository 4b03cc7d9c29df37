/*
 * Collects the modules for a service component and builds an AdComponentHolder from them.
 * appModule and networkModule are required and checked in build; storageModule and ioModule are
 * optional and passed through as set. The other modules are created anew on every build. Setters
 * return the builder itself so calls can be chained.
 */
package unnamed;

final class ServiceComponentBuilder implements ServiceBuilder {
    private final AppComponent4 parent;
    private AppModule appModule;

    private NetworkModule networkModule;

    private SessionModule storageModule;

    private ContextModule ioModule;

    ServiceComponentBuilder(AppComponent4 parent, UtilityHolder utilityHolder) {
        this.parent = parent;
    }

    @Override
    public final ServiceBuilder setAppModule(AppModule appModule) {
        this.appModule = appModule;
        return this;
    }

    @Override
    public final ServiceBuilder setNetworkModule(NetworkModule networkModule) {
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
    public final AbstractRequestFactory build() {
        // Only the two required modules are checked before construction; an unset storageModule or
        // ioModule reaches the holder as null.
        Checks.checkModuleSet(this.appModule, AppModule.class);
        Checks.checkModuleSet(this.networkModule, NetworkModule.class);
        return new AdComponentHolder(this.parent,
                new ModuleHost(), new AdapterModule(), new RendererModule(),
                new ReportingModule(), this.appModule, this.networkModule,
                new ListenerModule(), null, this.storageModule, this.ioModule,
                null);
    }
}
