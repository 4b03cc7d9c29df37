package unnamed;

/** Passes an {@link AdError3} to the owner's sink. */
final class DispatchTask implements Runnable {

  private final Dispatcher owner;
  private final AdError3 task;

  DispatchTask(Dispatcher owner, AdError3 task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    // Runs whenever this task is executed, forwarding the error to the owner's sink.
    owner.core.sink.dispatch(task);
  }
}
