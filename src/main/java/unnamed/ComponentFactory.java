/*
 * Builds Host instances for ad sizes by passing a fixed set of collaborators, captured once in the
 * constructor, to the static HostFactory.createHost call along with the size, response and
 * configuration given on each call.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory {

  private final HostFactory dispatcher;
  private final Context appContext;
  private final ClickSource config;
  private final SignalSource store;
  private final AdLogger2 resolver;
  /**
   * Unlike the other fields, this one is package-visible, so other classes in the package can read
   * it.
   */
  final SessionStore session;
  private final ServiceBundle logger;
  private final RegistryProvider registry;

  public final Host createComponent(final AdSize model, final AdResponse2 data, 
          final Configuration2 metadata) throws WebViewInitException {
    // The size is passed both converted and by its name, and each created host gets a new
    // HostCallbacks tied to this factory.
    return HostFactory.createHost(appContext, AdSizeConverter.convert(model), model.name, false, false,
            config, store, resolver, null, new HostCallbacks(this), logger, 
            registry, data, metadata);
  }

  public ComponentFactory(final HostFactory dispatcher, final Context appContext, 
          final ClickSource config, final SignalSource store, final AdLogger2 resolver, 
            final ServiceBundle logger,
          final RegistryProvider registry, final SessionStore session) {
    this.dispatcher = dispatcher;
    this.appContext = appContext;
    this.config = config;
    this.store = store;
    this.resolver = resolver;
    this.logger = logger;
    this.registry = registry;
    this.session = session;
  }

}
