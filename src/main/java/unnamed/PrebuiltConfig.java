/*
 * Captures a request, the parameter map it reports and an executor at construction. build creates
 * a ParamsBuilder from these and applies ParamsBuilder.access$000 to it before returning it.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

@Deprecated
public final class PrebuiltConfig {
    final ParamsRequest settings;
    final Map<String, String> values;
    final Executor executor;

    public PrebuiltConfig(ParamsRequest request, Executor executor) {
        this.settings = request;
        this.values = request.getParams();
        this.executor = executor;
    }

    public final ParamsBuilder build() {
        ParamsBuilder builder = new ParamsBuilder(this);
        ParamsBuilder.access$000(builder);
        return builder;
    }
}
