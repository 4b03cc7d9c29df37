/*
 * Builds a ComponentImpl from its dependencies, reading each one from its provider at the moment
 * get() is called.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ComponentFactory8 implements Provider3 {
  private final DependencyProvider<Context> contextProvider;
  private final DependencyProvider<AdLogger2> loggerProvider;
  private final DependencyProvider<AdEventContext> eventContextProvider;
  private final DependencyProvider<Executor> executorProvider;
  private final DependencyProvider<RequestFactory4> requestFactoryProvider;
  private final DependencyProvider<ComponentFactory> componentFactoryProvider;
  private final DependencyProvider<ThreadSafeFlags> flagsProvider;


  public ComponentFactory8(DependencyProvider<Context> first,DependencyProvider<AdLogger2> second,DependencyProvider<AdEventContext> third,
                           DependencyProvider<Executor> fourth,DependencyProvider<RequestFactory4> fifth,DependencyProvider<ComponentFactory> sixth,
                           DependencyProvider<ThreadSafeFlags> seventh){
    super();
    this.contextProvider = first;
    this.loggerProvider = second;
    this.eventContextProvider = third;
    this.executorProvider = fourth;
    this.requestFactoryProvider = fifth;
    this.componentFactoryProvider = sixth;
    this.flagsProvider = seventh;
                               }

  @Override
  public final Object get(){
Context context = this.contextProvider.get();
    // The logger and event context are read through getLogger() and getConfig() after casting
    // their providers, so those providers must implement PlatformSource and ConfigSupplier4, or
    // get() throws ClassCastException.
    AdLogger2 logger = ((PlatformSource)this.loggerProvider).getLogger();
    AdEventContext config = ((ConfigSupplier4)this.eventContextProvider).getConfig();
    Executor executor = this.executorProvider.get();
    RequestFactory4 urlfactory = this.requestFactoryProvider.get();
    ComponentFactory storage = this.componentFactoryProvider.get();
    // A new ThreadSafeFlags is created on every call instead of being taken from flagsProvider, so
    // no two components share one.
    ThreadSafeFlags generator = new ThreadSafeFlags();

    return new ComponentImpl(context, logger, config, executor, urlfactory, storage, generator);
    }
}
