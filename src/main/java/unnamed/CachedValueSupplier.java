/*
 * Each get() call asks the module for a fresh provideDefaultTimerExecutor result and keeps no
 * copy.
 */
package unnamed;

public final class CachedValueSupplier implements Provider3 {

  private final AppModule provider;

  @Override
  public final Object get() {
    return provider.provideDefaultTimerExecutor();
  }

  public CachedValueSupplier(AppModule module) {
    this.provider = module;
  }

}
