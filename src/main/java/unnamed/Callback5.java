package unnamed;

/**
 * Callback that receives a single value.
 *
 * @param <T> The type of the result.
 */
public interface Callback5<T> {
  /** Accept and use the given result. */
  void accept(T result);
}
