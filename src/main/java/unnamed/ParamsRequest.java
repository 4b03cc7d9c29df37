/*
 * An AdEventReporter whose inherited extraParams map is handed to a ParamsRegistry on
 * construction. getParams returns a new HashMap copy, so changes to the result do not reach
 * extraParams.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

@Deprecated
public final class ParamsRequest extends AdEventReporter {
  private final ParamsRegistry paramsRegistry;

  public ParamsRequest(Executor executor,
      ThreadPool threadPool,
      ParamsRegistry paramsRegistry, UrlBuilder urlBuilder) {
    super(executor, threadPool, urlBuilder);
    this.paramsRegistry = paramsRegistry;
    this.paramsRegistry.register(extraParams);
  }

  public final Map<String, String> getParams() {
    return new HashMap<>(extraParams);
  }
}
