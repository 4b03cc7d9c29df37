/*
 * Provider that delegates to the module: get and getSettings both call provideSettings again on
 * each call, with nothing cached.
 */
package unnamed;

public final class AdSettingsFactory implements Provider3 {
    private final AdModule module;

    public AdSettingsFactory(AdModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return module.provideSettings();
    }

    public final AdSettings getSettings() {
        return module.provideSettings();
    }
}
