package unnamed;

/** Runs {@link Initializer#initialize()} on its owner. */
final class InitRunnable implements Runnable {

  final Initializer owner;

  @Override
  public final void run() {
    // Runs initialize on whichever thread executes this runnable.
    this.owner.initialize();
  }

  InitRunnable(Initializer owner) {
    this.owner = owner;
  }
}
