/*
 * Provider that returns, on each get, whatever its AdComponentContext's createRequest produces.
 */
package unnamed;

public final class ProviderFactory implements Provider3 {

  private final AdComponentContext source;

  public ProviderFactory(AdComponentContext source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    return source.createRequest();
  }
}
