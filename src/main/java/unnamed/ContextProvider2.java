/*
 * Each get call builds a new Factory from the billing provider's current value and the shared
 * BackgroundExecutor.executor.
 */
package unnamed;

public final class ContextProvider2 implements Provider3 {
  private final SessionCache module;
  private final DependencyProvider<Billing> provider;

  @Override
  public final Object get() {
    return new Factory<>(provider.get(),
        BackgroundExecutor.executor);
  }

  public ContextProvider2(
      SessionCache module, DependencyProvider<Billing> provider) {
    this.module = module;
    this.provider = provider;
  }
}
