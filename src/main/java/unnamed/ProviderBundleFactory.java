/*
 * Builds a ProviderBundle from four injected providers: a pattern matcher, an event bus, a
 * prebuilt config and a task executor.
 */
package unnamed;

public final class ProviderBundleFactory implements Provider3<ProviderBundle> {

  private final DependencyProvider<PatternMatcher> patternMatcherProvider;
  private final DependencyProvider<EventBus4> eventBusProvider;
  private final DependencyProvider<PrebuiltConfig> configProvider;
  private final DependencyProvider<TaskExecutor> executorProvider;

  public ProviderBundleFactory(DependencyProvider<PatternMatcher> patternMatcherProvider,
      DependencyProvider<EventBus4> eventBusProvider,
      DependencyProvider<PrebuiltConfig> configProvider,
      DependencyProvider<TaskExecutor> executorProvider) {
    this.patternMatcherProvider = patternMatcherProvider;
    this.eventBusProvider = eventBusProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final ProviderBundle get() {
    PatternMatcher pattern = this.patternMatcherProvider.get();
    EventBus4 bus = this.eventBusProvider.get();
    PrebuiltConfig config =  this.configProvider.get();
    TaskExecutor executor = this.executorProvider.get();
    return new ProviderBundle(pattern, bus, config, executor);
  }
}
