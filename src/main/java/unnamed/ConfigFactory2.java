/*
 * Builds a new Config on each get. It combines a freshly made ConfigSource, the shared scheduler
 * from SchedulerHolder.INSTANCE (passed through requireNotNull first) and a name obtained by
 * casting the name provider to NameModule. The last argument to Config is always null.
 */
package unnamed;

public final class ConfigFactory2 implements ValueFactory {
  private final Provider3<ConfigSource> sourceProvider;

  private final Provider3<Scheduler> schedulerProvider;

  private final Provider3<String> nameProvider;

  public ConfigFactory2(
      Provider3<ConfigSource> sourceProvider,
      Provider3<Scheduler> schedulerProvider,
      Provider3<String> nameProvider
  ) {
    this.sourceProvider = sourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public final Object get() {
    ConfigSource source = new ConfigSource();
    Scheduler scheduler = SchedulerHolder.INSTANCE;
    Preconditions.requireNotNull(scheduler);
    String name = ((NameModule) nameProvider).provideName();
    return new Config(source, scheduler, name, null);
  }
}
