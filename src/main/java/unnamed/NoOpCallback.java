package unnamed;

/**
 * A {@link TypedMarker2} singleton without behaviour of its own.
 */
final class NoOpCallback implements TypedMarker2 {
  /**
   * This is the shared instance. The private constructor keeps it the only one.
   */
  static final TypedMarker2 INSTANCE = new NoOpCallback();

  private NoOpCallback() {}
}
