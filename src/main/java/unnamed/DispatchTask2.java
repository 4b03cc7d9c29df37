/*
 * Bundles a dispatcher source and a target message into one Runnable task object.
 */
package unnamed;

final class DispatchTask2 implements Runnable {
  final Dispatcher source;

  final Message3 target;

  DispatchTask2(Dispatcher source, Message3 target) {
    this.source = source;
    this.target = target;
  }

  @Override public final void run() {

  }
}
