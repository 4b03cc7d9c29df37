package unnamed;

/**
 * Lets a provider be handed out before its real delegate exists, which breaks dependency cycles.
 */
public final class DelegatingProvider3<T> implements Supplier<T> {

  private Supplier<T> delegate;

  /**
   * Set the delegate for a {@code DelegatingProvider3}.
   *
   * @param provider  {@code DelegatingProvider3} that should forward to {@code delegate}
   * @param delegate  Delegate to which {@code provider} should forward
   */
  public static <T> void setDelegate(
      Supplier<T> provider, Supplier<T> delegate) {
    DelegatingProvider3<T> delegatingProvider = (DelegatingProvider3<T>) provider;
    // A delegate may be set only once; a second call throws even if it passes the same delegate.
    if (delegatingProvider.delegate != null) {
      throw new IllegalStateException();
    }
    delegatingProvider.delegate = delegate;
  }

  @Override
  public final T get() {
    Supplier<T> localDelegate = this.delegate;
    // Calling get() before setDelegate throws instead of returning null.
    if (localDelegate == null) {
      throw new IllegalStateException();
    }
    return localDelegate.get();
  }
}
