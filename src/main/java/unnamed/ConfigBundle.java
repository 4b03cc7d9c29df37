/*
 * Carries three configuration objects, given at construction, in public final fields so they can
 * be passed around as one value.
 */
package unnamed;

final class ConfigBundle {

    public final ConfigHandler primaryConfig;
    public final ResultCallback10 secondaryConfig;
    public final ConfigStore tertiaryConfig;

    public ConfigBundle(ConfigHandler configHandler, ResultCallback10 resultCallback10, ConfigStore configStore) {
        this.primaryConfig = configHandler;
        this.secondaryConfig = resultCallback10;
        this.tertiaryConfig = configStore;
    }

}
