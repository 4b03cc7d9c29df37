/*
 * Collects five boolean options through chained setters that each return the same builder. The
 * flags live in package-visible fields with no getters and all start false.
 */
package unnamed;

public final class FlagBuilder {
    boolean cacheEnabled;
    boolean diskEnabled;
    boolean memoryEnabled;
    boolean networkEnabled;
    boolean forced;

    public final FlagBuilder setNetworkEnabled(boolean enabled) {
        this.networkEnabled = enabled;
        return this;
    }

    public final FlagBuilder setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
        return this;
    }

    public final FlagBuilder setDiskEnabled(boolean enabled) {
        this.diskEnabled = enabled;
        return this;
    }

    public final FlagBuilder setMemoryEnabled(boolean enabled) {
        this.memoryEnabled = enabled;
        return this;
    }

    public final FlagBuilder force(boolean enabled) {
        this.forced = true;
        return this;
    }
}
