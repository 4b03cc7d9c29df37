/*
 * Immutable holder of one ConfigData, built through Builder, whose config starts null. DEFAULT is
 * built with nothing set, so its config is null.
 */
package unnamed;

public final class ResponseConfig {

    private final ConfigData config;

    ResponseConfig(ConfigData config) {
        this.config = config;
    }

    public static Builder builder() {
        return new Builder();
    }
    @ProtoField(tag = 1)
    public ConfigData getConfig() {
        return this.config;
    }
    public static final class Builder {

        private ConfigData config;

        Builder() {
            config = null;
        }

        public ResponseConfig build() {
            return new ResponseConfig(this.config);
        }

        /**
         * Returns the same builder so calls can chain. build may be called repeatedly, each time
         * yielding a new ResponseConfig.
         */
        public Builder setConfig(ConfigData config) {
            this.config = config;
            return this;
        }
    }

    private static final ResponseConfig DEFAULT = new Builder().build();
}
