/*
 * Runnable that carries a slot index and a delay, so the call to scheduleSlot can happen later.
 */
package unnamed;

final class DeferredCounterTask implements Runnable {

  final CounterHost outer;

  final int slot;

  final long delay;

  @Override
  public final void run() {
    // The delegate is read when the task runs, not when it is constructed.
    outer.delegate.scheduleSlot(slot, delay);
  }

  DeferredCounterTask(CounterHost outer, int slot, long delay) {
    this.outer = outer;
    this.slot = slot;
    this.delay = delay;
  }
}
