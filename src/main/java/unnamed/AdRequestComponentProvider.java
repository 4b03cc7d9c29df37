/*
 * Builds a new AdRequestComponent on each get call by pulling one value from each of nine injected
 * dependency providers and passing them to its constructor. The providers are stored once at
 * construction. Each get asks every provider again, so nothing is cached here. The event-context
 * provider is handled differently from the rest: it is cast to ConfigSupplier4 and its create
 * method is used instead of get.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdRequestComponentProvider implements Provider3 {
   private final DependencyProvider<AdEventContext> adEventContextProvider;
   private final DependencyProvider<Executor> executorProvider;
   private final DependencyProvider<ComponentFactory> componentFactoryProvider;
   private final DependencyProvider<Context> contextProvider;
   private final DependencyProvider<PrebuiltConfig> prebuiltConfigProvider;
   private final DependencyProvider<TaskExecutor> taskExecutorProvider;
   private final DependencyProvider<AsyncDispatcher> asyncDispatcherProvider;
   private final DependencyProvider<Clock3> clockProvider;
   private final DependencyProvider<DispatchRequest> dispatchRequestProvider;

   @Override
   public final Object get() {
      // The injected event-context provider must also be a ConfigSupplier4; any other
      // implementation makes this cast throw ClassCastException.
      AdEventContext adEventContext = ((ConfigSupplier4)this.adEventContextProvider).create();
      Executor executor = this.executorProvider.get();
      ComponentFactory componentFactory = this.componentFactoryProvider.get();
      Context context = this.contextProvider.get();
      PrebuiltConfig prebuiltConfig = this.prebuiltConfigProvider.get();
      TaskExecutor taskExecutor = this.taskExecutorProvider.get();
      AsyncDispatcher asyncDispatcher = this.asyncDispatcherProvider.get();
      Clock3 clock = this.clockProvider.get();
      DispatchRequest dispatchRequest = this.dispatchRequestProvider.get();
      // All nine values are fetched in field order before the constructor runs, so any side
      // effects of the providers happen in that order.
      return new AdRequestComponent(adEventContext, executor, componentFactory, context, prebuiltConfig, taskExecutor, asyncDispatcher, clock, dispatchRequest);
   }

   public AdRequestComponentProvider(DependencyProvider<AdEventContext> adEventContextProvider, DependencyProvider<Executor> executorProvider, DependencyProvider<ComponentFactory> componentFactoryProvider, DependencyProvider<Context> contextProvider, DependencyProvider<PrebuiltConfig> prebuiltConfigProvider, DependencyProvider<TaskExecutor> taskExecutorProvider, DependencyProvider<AsyncDispatcher> asyncDispatcherProvider, DependencyProvider<Clock3> clockProvider, DependencyProvider<DispatchRequest> dispatchRequestProvider) {
      this.adEventContextProvider = adEventContextProvider;
      this.executorProvider = executorProvider;
      this.componentFactoryProvider = componentFactoryProvider;
      this.contextProvider = contextProvider;
      this.prebuiltConfigProvider = prebuiltConfigProvider;
      this.taskExecutorProvider = taskExecutorProvider;
      this.asyncDispatcherProvider = asyncDispatcherProvider;
      this.clockProvider = clockProvider;
      this.dispatchRequestProvider = dispatchRequestProvider;
   }
}
