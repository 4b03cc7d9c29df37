/*
 * Task whose work sets data collection on the owner's services to the flag given at construction;
 * missing services fail the null check.
 */
package unnamed;

final class DataCollectionTask extends TimedTask {
  final boolean enabled;
  final AppOwner owner;

  DataCollectionTask(AppOwner owner, boolean enabled) {
    super(owner, true);
    this.owner = owner;
    this.enabled = enabled;
  }

  @Override
  final void doWork() {
    Preconditions2.checkNotNull(AppOwner.getServices(owner)).setDataCollectionEnabled(enabled);
  }
}
