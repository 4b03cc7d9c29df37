/*
 * Runnable that calls shutdown on its AdTrackingCallbacks target when run.
 */
package unnamed;

final class ShutdownTask implements Runnable {

  /**
   * The constructor is private, so this factory is the only way to get the task.
   */
  static Runnable create(AdTrackingCallbacks target) {
    return new ShutdownTask(target);
  }

  private final AdTrackingCallbacks target;

  @Override
  public final void run() {
    target.shutdown();
  }

  private ShutdownTask(AdTrackingCallbacks target) {
    this.target = target;
  }
}
