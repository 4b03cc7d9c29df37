/*
 * Runnable that asks the shared ViewabilityTracker instance to dispatch each time it runs.
 */
package unnamed;

final class CallbackRunner implements Runnable {
  @Override
  public final void run() {
    ViewabilityTracker.getInstance().dispatch();
  }
}
