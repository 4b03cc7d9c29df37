/*
 * Creates a new Scope on each get around the scheduler in SchedulerHolder.INSTANCE, checked with
 * requireNotNull first.
 */
package unnamed;

public final class ScopeProvider implements ValueFactory {
  private final Provider3<Scheduler> taProvider;

  public ScopeProvider(Provider3<Scheduler> taProvider) {
    this.taProvider = taProvider;
  }

  @Override
  public final Object get() {
    Scheduler scheduler = SchedulerHolder.INSTANCE;
    Preconditions.requireNotNull(scheduler);
    return new Scope(scheduler);
  }
}
