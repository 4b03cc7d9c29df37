/*
 * Provider that returns the clock from ClockFactory.provideClock on each get, after
 * NullChecks.checkNotNull.
 */
package unnamed;

public final class ModuleProvider3 implements Provider3 {
  private final Module module;

  @Override
  public final Object get() {
    Clock clock = ClockFactory.provideClock();
    NullChecks.checkNotNull(clock);
    return clock;
  }

  public ModuleProvider3(Module module) {
    this.module = module;
  }
}
