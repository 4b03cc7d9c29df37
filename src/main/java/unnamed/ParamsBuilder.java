/*
 * Collects string parameters for a ping described by a PingConfig, then either turns them into a
 * URL through the config's client or hands them to the client's report on the config's executor.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ParamsBuilder {
    final PingConfig config;
    /**
     * ConcurrentHashMap rejects null keys and values, so putGqi, putAai or put with a null value
     * throws NullPointerException.
     */
    final Map<String,String> params;

    ParamsBuilder(PingConfig config) {
        this.config = config;
        this.params = new ConcurrentHashMap<>();
    }

    // Copies the config's base parameters into the builder.
    static ParamsBuilder addBaseParams(ParamsBuilder builder) {
        builder.params.putAll(builder.config.baseParams);
        return builder;
    }

    public final ParamsBuilder putGqi(Configuration2 configuration) {
        String gqi = configuration.gqi;
        this.params.put("gqi", gqi);
        return this;
    }

    public final ParamsBuilder putAai(AdResponse2 adResponse) {
        String aai = adResponse.aai;
        this.params.put("aai", aai);
        return this;
    }

    public final ParamsBuilder put(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    public final String build() {
        return this.config.client.buildUrl(this.params);
    }

    public final void send() {
        // The task reads the live map, so puts made after send but before it runs may be included.
        Runnable task = () -> config.client.report(params);
        this.config.executor.execute(task);
    }
}
