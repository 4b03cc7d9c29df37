package unnamed;

/**
 * Receives a result of type T together with a ResponseContext.
 */
public interface ResponseHandler<T> {
  void accept(T result, ResponseContext context);
}
