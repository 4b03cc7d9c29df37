/*
 * Holds a ModuleComponent and offers a static factory for a ServiceBundle.
 */
package unnamed;

public final class ModuleProvider {
  private final ModuleComponent component;

  /**
   * Each call builds a fresh ServiceBundle from newly created parts, with null for the handler's
   * second argument and for the bundle's last one.
   */
  public static final ServiceBundle create() {
    return new ServiceBundle(new BundleConfig(), new SharedTaskHandle(), new BundleHandler(new HandlerDelegate(), null), new BundleMonitor(), new BundleReporter(), new SignalOutput(), null);
  }

  public ModuleProvider(ModuleComponent component) {
    this.component = component;
  }
}
