package unnamed;

/**
 * A source of time.
 */
public interface Clock4 {

  /**
   * Returns the current time value.
   */
  long getTime();

}
