/*
 * Background task that configures the CSI reporter for its host's target. It uses a config built
 * from the host's context and info name.
 */
package unnamed;

final class CsiConfigTask extends BackgroundTask {

  final CsiConfigHost parent;

  CsiConfigTask(CsiConfigHost parent) {
    this.parent = parent;
  }

  @Override
  public final void performWork() {
    final CsiConfig config =
        new CsiConfig(parent.context, parent.info.name);
    // Holding the host's lock serialises this setup with other code that locks on the same object.
    synchronized (parent.lock) {
      try {
        CrashReporter.ensureInitialized();
        CsiReporter.configure(parent.target, config);
      } catch (IllegalArgumentException e) {
        Logger2.logError("Cannot config CSI reporter.", e);
      }
    }
  }
}
