/*
 * Builds a new CallbackService on each get call, taking the context factory, second dependency,
 * config and executor from their providers at that moment.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class CallbackServiceFactory implements Provider3<CallbackService> {
  private final DependencyProvider<AdContextFactory> firstProvider;
  private final DependencyProvider<SecondDependency> secondProvider;
  private final DependencyProvider<Config3> thirdProvider;
  private final DependencyProvider<ScheduledExecutorService> executorProvider;
  private final DependencyProvider<Scheduler> fourthProvider;

  public CallbackServiceFactory(DependencyProvider<AdContextFactory> firstProvider, DependencyProvider<SecondDependency> secondProvider,
      DependencyProvider<Config3> thirdProvider,
      DependencyProvider<ScheduledExecutorService> executorProvider, DependencyProvider<Scheduler> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.executorProvider = executorProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public final CallbackService get() {
    AdContextFactory adContextFactory = this.firstProvider.get();
    // The second provider is cast to UploaderFactory before get, so a provider of any other class
    // fails here with ClassCastException.
    SecondDependency secondDependency = ((UploaderFactory) this.secondProvider).get();
    Config3 config = this.thirdProvider.get();
    ScheduledExecutorService executor = this.executorProvider.get();
    // The scheduler is read from the static BackgroundExecutor.scheduler field at each call rather
    // than from a provider, and is checked for null before the service is built.
    Scheduler scheduler = BackgroundExecutor.scheduler;
    Preconditions.checkNotNull(scheduler);
    return new CallbackService(adContextFactory, secondDependency, config, executor,
        scheduler);
  }
}
