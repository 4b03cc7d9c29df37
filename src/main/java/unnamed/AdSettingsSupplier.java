/*
 * Provider that resolves an AdStateComponent through its dependency provider on every get() call
 * and returns that component's AdStateManager; the stored StateModule is never read.
 */
package unnamed;

public final class AdSettingsSupplier implements Provider3<AdStateManager> {
    private final StateModule module;
    private final DependencyProvider<AdStateComponent> provider;

    @Override
    public final AdStateManager get() {
        return this.provider.get().getAdStateManager();
    }

    public AdSettingsSupplier(StateModule stateModule, DependencyProvider<AdStateComponent> stateProvider) {
        this.module = stateModule;
        this.provider = stateProvider;
    }
}
