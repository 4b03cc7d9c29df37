/*
 * Provider whose get casts the held provider to AdDependencyFactory and returns the result of its
 * create call.
 */
package unnamed;

public final class DelegatingProvider4 implements Provider3 {
  private final DependencyProvider<AdDependency> provider;

  @Override
  public final Object get() {
    return ((AdDependencyFactory) provider).create();
  }

  public DelegatingProvider4(DependencyProvider<AdDependency> provider) {
    this.provider = provider;
  }
}
