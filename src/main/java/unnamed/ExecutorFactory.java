/*
 * Each get() builds a new ScheduledTaskRunner from AppModule.defaultScheduler, the scheduled
 * executor from its provider and the dispatcher from the dispatcher provider.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory implements Provider3 {
   private final DependencyProvider<Scheduler> taskExecutor;
   private final DependencyProvider<ScheduledExecutorService> scheduledExecutorProvider;
   private final DependencyProvider<PlaybackEventDispatcher> dispatcherProvider;

   @Override
   public final Object get() {
      // the shared scheduler from AppModule is used instead of taskExecutor
      Scheduler scheduler = AppModule.defaultScheduler;
      NullChecks.checkNotNull(scheduler);
      ScheduledExecutorService service = this.scheduledExecutorProvider.get();
      // The dispatcher provider must really be an ElementSetFactory, as AppComponent2 passes; any
      // other provider makes this cast throw ClassCastException.
      ElementSetFactory dispatcherFactory = (ElementSetFactory) this.dispatcherProvider;
      PlaybackEventDispatcher dispatcher = dispatcherFactory.get();
      return new ScheduledTaskRunner(scheduler, service, dispatcher);
   }

   public ExecutorFactory(DependencyProvider<Scheduler> taskExecutor, DependencyProvider<ScheduledExecutorService> scheduledExecutorProvider, DependencyProvider<PlaybackEventDispatcher> dispatcherProvider) {
      this.taskExecutor = taskExecutor;
      this.scheduledExecutorProvider = scheduledExecutorProvider;
      this.dispatcherProvider = dispatcherProvider;
   }
}
