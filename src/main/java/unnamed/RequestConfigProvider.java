package unnamed;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface RequestConfigProvider {
  /**
   * Returns the request configuration data.
   */
  Configuration2 getRequestConfiguration();
}
