/*
 * Collects a name, then build hands the builder itself to Config.
 */
package unnamed;

public final class ConfigBuilder {
    String name;

    public final Config build() {
        return new Config(this, null);
    }

    public final ConfigBuilder setName(String str) {
        this.name = str;
        return this;
    }
}
