/*
 * On each get call, takes a fresh SearchSource and wraps it in a new Factory that runs on the
 * shared background executor.
 */
package unnamed;

public final class ConfigProvider implements Provider3 {

  private final DependencyProvider<SearchSource> sourceProvider;
  private final ViewTree factory;

  public ConfigProvider(ViewTree factory, DependencyProvider<SearchSource> sourceProvider) {
    this.factory = factory;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    // The cast fails unless the provider is a SearchSourceProvider.
    SearchSource source = ((SearchSourceProvider) sourceProvider).provide();
    return new Factory<>(source, BackgroundExecutor.EXECUTOR);
  }
}
