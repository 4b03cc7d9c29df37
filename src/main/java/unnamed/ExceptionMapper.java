/*
 * Adapts an ErrorHandler to a MappingFunction: the input is cast to Exception and handled, and the
 * function always returns null.
 */
package unnamed;

final class ExceptionMapper implements MappingFunction {

  private final ErrorHandler delegate;

  @Override
  public final Object apply(Object exception) {
    delegate.handle((Exception) exception);
    return null;
  }

  ExceptionMapper(ErrorHandler delegate) {
    this.delegate = delegate;
  }
}
