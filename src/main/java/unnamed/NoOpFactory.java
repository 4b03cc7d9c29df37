package unnamed;

/** Shared instance of {@link TypedMarker2}. */
final class NoOpFactory implements TypedMarker2 {

  /**
   * One shared instance; the private constructor blocks any others.
   */
  static final TypedMarker2 INSTANCE = new NoOpFactory();

  private NoOpFactory() {}
}
