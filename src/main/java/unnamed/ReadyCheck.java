package unnamed;

/**
 * Reports whether something is ready.
 */
public interface ReadyCheck {

  /**
   * Implementations decide what counts as ready.
   */
  boolean isReady();
}
