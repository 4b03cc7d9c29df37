/*
 * Keeps one process-wide Config behind a lazily created singleton, and setConfig only replaces the
 * stored value with a strictly newer version.
 */
package unnamed;

public final class ConfigStore {
    private static ConfigStore instance;
    private static final Config defaultConfig = new Config(0, false, false, 0, 0);
    private Config config;

    private ConfigStore() {}

    public static synchronized ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore();
        }
        return instance;
    }

    public synchronized void setConfig(Config config) {
        if (config == null) {
            // A null argument always resets to the all-zero, all-false default, whatever version
            // is stored.
            this.config = defaultConfig;
        } else if (this.config == null || this.config.getVersion() < config.getVersion()) {
            this.config = config;
        }
    }

    public Config getConfig() {
        return config;
    }
}
