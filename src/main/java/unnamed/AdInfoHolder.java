package unnamed;

/** Responsible for holding the NativeProvider. */
final class AdInfoHolder {
  /**
   * Single shared NativeProvider, created when this holder class is first initialized.
   */
  static final NativeProvider instance = new NativeProvider();
}
