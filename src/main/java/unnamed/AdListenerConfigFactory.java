/*
 * Builds a new AdListenerConfig each time get() is called, from six injected providers. Four are
 * read through get(). The context and logger providers are cast to ContextProvider and
 * LoggerProvider and read through those types' own accessors. Nothing is cached, so each call asks
 * every provider again.
 */
package unnamed;

import android.content.Context;

public final class AdListenerConfigFactory implements Provider3 {
  private final DependencyProvider<ConfigLoader> configLoaderProvider;
  private final DependencyProvider<ConfigWriter> configWriterProvider;
  private final DependencyProvider<ConfigReader> configReaderProvider;
  private final DependencyProvider<Context> contextProvider;
  private final DependencyProvider<AdLogger2> adLoggerProvider;
  private final DependencyProvider<AdSignalCollector> adSignalCollectorProvider;

  @Override
  public final Object get() {
    ConfigLoader configLoader = this.configLoaderProvider.get();
    ConfigWriter configWriter = this.configWriterProvider.get();
    ConfigReader configReader = this.configReaderProvider.get();
    // The cast means the provider passed in for the context must really be a ContextProvider, or a
    // ClassCastException is thrown here. The same holds for the logger provider on the next line.
    Context context = ((ContextProvider) this.contextProvider).getContext();
    AdLogger2 adLogger = ((LoggerProvider) this.adLoggerProvider).getLogger();
    AdSignalCollector adSignalCollector = this.adSignalCollectorProvider.get();

    // Arguments go in this order: loader, writer, reader, context, logger, signal collector. That
    // order must match the AdListenerConfig constructor.
    return new AdListenerConfig(
        configLoader, configWriter, configReader, context, adLogger, adSignalCollector);
  }

  /**
   * Providers are only stored here; none is called until get().
   */
  public AdListenerConfigFactory(
      DependencyProvider<ConfigLoader> configLoaderProvider,
      DependencyProvider<ConfigWriter> configWriterProvider,
      DependencyProvider<ConfigReader> configReaderProvider,
      DependencyProvider<Context> contextProvider,
      DependencyProvider<AdLogger2> adLoggerProvider,
      DependencyProvider<AdSignalCollector> adSignalCollectorProvider) {
    this.configLoaderProvider = configLoaderProvider;
    this.configWriterProvider = configWriterProvider;
    this.configReaderProvider = configReaderProvider;
    this.contextProvider = contextProvider;
    this.adLoggerProvider = adLoggerProvider;
    this.adSignalCollectorProvider = adSignalCollectorProvider;
  }
}
