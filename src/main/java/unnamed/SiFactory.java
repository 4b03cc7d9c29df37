/*
 * Builds a new AdController on each get() from the provided context and the options of the
 * provided config.
 */
package unnamed;

import android.content.Context;

public final class SiFactory implements Supplier<AdController> {
  private final ProviderModule module;
  private final Provider3<Context> contextProvider;
  private final Provider3<AdConfig> configProvider;

  @Override
  public final AdController get() {
    // The casts require the providers to be AppContextSource and ConfigHolder; any other
    // implementation throws ClassCastException.
    Context context = ((AppContextSource) contextProvider).getContext();
    AdConfig config = ((ConfigHolder) configProvider).getConfig();
    return new AdController(context, config.options);
  }

  public SiFactory(ProviderModule outer, Provider3<Context> context, Provider3<AdConfig> config) {
    module = outer;

    contextProvider = context;

    configProvider = config;
  }
}
