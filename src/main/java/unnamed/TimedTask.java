package unnamed;

/**
 * A task that records its creation times and reports failures to its owner.
 */
abstract class TimedTask implements Runnable {

  /**
   * Whether errors should be reported.
   */
  final boolean reportErrors;

  /**
   * Owner of this task.
   */
  final AppOwner owner;

  /**
   * The time when the task was created, as measured by the clock.
   */
  final long startMillis;

  /**
   * The elapsed-time reading of the clock when the task was created.
   */
  final long startNanos;

  TimedTask(AppOwner owner, boolean reportErrors) {
    this.owner = owner;
    // Wall-clock and elapsed readings are both taken at construction, so later measurements start
    // from enqueue time, not run time.
    this.startMillis = owner.clock.currentTimeMillis();
    this.startNanos = owner.clock.elapsedRealtime();
    this.reportErrors = reportErrors;
  }

  /**
   * Runs the task and reports any exception to the owner.
   */
  @Override
  public final void run() {
    // A disabled owner skips the work entirely, but onSkipped still runs so subclasses can clean
    // up on every non-success path.
    if (AppOwner.isDisabled(owner)) {
      onSkipped();
      return;
    }
    try {
      doWork();
    } catch (Exception e) {
      // Only Exception is caught; Errors propagate out of run without calling onSkipped.
      AppOwner.reportError(owner, e, false, reportErrors);
      onSkipped();
    }
  }

  /**
   * Does the work for this task once it is run.
   */
  abstract void doWork();

  /**
   * Called when the task is skipped or its work fails.
   */
  protected void onSkipped() {
  }

}
