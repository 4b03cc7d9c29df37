/*
 * Holds the single shared Marker instance.
 */
package unnamed;

/** Stateless shared instance. */
final class SingletonHolder implements Marker {
  static final Marker INSTANCE = new SingletonHolder();

  /**
   * A private constructor keeps INSTANCE the only instance.
   */
  private SingletonHolder() {}
}
