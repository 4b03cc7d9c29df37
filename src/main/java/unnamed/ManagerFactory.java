/*
 * Builds a click handler from a context, an ad logger, an ad response and a new tracker, and
 * returns null when the response has no click configuration.
 */
package unnamed;

import android.content.Context;

public final class ManagerFactory implements Provider3 {
  private final StateHolder module;

  private final DependencyProvider<Context> contextProvider;

  private final DependencyProvider<AdLogger2> adLoggerProvider;

  private final DependencyProvider<AdResponse2> adResponseProvider;

  private final DependencyProvider<BiTracker> biTrackerProvider;

  public ManagerFactory(StateHolder module,
                        DependencyProvider<Context> contextProvider,
                        DependencyProvider<AdLogger2> adLoggerProvider,
                        DependencyProvider<AdResponse2> adResponseProvider,
                        DependencyProvider<BiTracker> biTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adLoggerProvider = adLoggerProvider;
    this.adResponseProvider = adResponseProvider;
    this.biTrackerProvider = biTrackerProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    // The providers are cast to their concrete factory classes, so passing any other
    // DependencyProvider implementation throws ClassCastException.
    AdLogger2 adLogger = ((AdLoggerFactory) adLoggerProvider).provide();
    AdResponse2 adResponse = ((AdResponseFactory) adResponseProvider).provide();
    BiTracker biTracker = new BiTracker();
    ClickHandlerConfig config = adResponse.clickHandlerConfig;
    // No handler is created without a click configuration.
    if (config != null) {
      // metadata is dereferenced here, so a response that has a click configuration but null
      // metadata throws NullPointerException.
      return new AdClickHandler(context, adLogger, config, adResponse.metadata.payload, biTracker, null);
    }
    return null;
  }
}
