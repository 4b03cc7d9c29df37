/*
 * A provider whose get() returns whatever the wrapped DelegateProvider returns, on each call.
 */
package unnamed;

public final class DelegatingProvider2 implements Provider3 {
  private final DelegateProvider delegate;

  @Override
  public final Object get() {
    return this.delegate.get();
  }

  public DelegatingProvider2(DelegateProvider delegate) {
    this.delegate = delegate;
  }
}
