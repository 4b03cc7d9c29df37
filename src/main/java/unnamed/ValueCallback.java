package unnamed;

/**
 * Receives a single value.
 *
 * @param <T> The type of the value.
 */
interface ValueCallback<T> {

  /** Called with the value. */
  void onValue(T value);
}
