package unnamed;

/**
 * Holder for the shared {@link ProviderFactory6} instance.
 */
final class Defaults {
  /**
   * Created once when the class is first loaded and shared by every caller.
   */
  static final ProviderFactory6 instance = new ProviderFactory6();
}
