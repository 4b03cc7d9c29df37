/*
 * Adapts a LongOperator to TimeConverter, with convert passing each value straight to the
 * operator's apply.
 */
package unnamed;

final class LongTransformer implements TimeConverter {

  private final LongOperator delegate;

  static TimeConverter of(LongOperator delegate) {
    return new LongTransformer(delegate);
  }

  private LongTransformer(LongOperator delegate) {
    this.delegate = delegate;
  }

  @Override
  public long convert(long value) {
    return delegate.apply(value);
  }
}
