/*
 * Provider whose get call wraps the current ContextModule from its dependency provider in a new
 * ContextModuleHolder each time.
 */
package unnamed;

public final class InputProviderFactory implements Provider3 {
  private final DependencyProvider<ContextModule> provider;

  @Override
  public final Object get() {
    ContextModule contextModule = this.provider.get();
    return new ContextModuleHolder(contextModule);
  }

  public InputProviderFactory(DependencyProvider<ContextModule> paramDependencyProvider) { this.provider = paramDependencyProvider; }
}
