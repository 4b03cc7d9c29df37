package unnamed;

/** A function for assigning a score to an object. */
interface Scorer<T> {
  /**
   * Assigns a score to {@code object}.
   *
   * @param object The object to score.
   * @return The score.
   */
  int score(T object);
}
