/*
 * Provider that builds a BundleBuilder from a new BundleData, the shared background executor and
 * the application context.
 */
package unnamed;

import android.content.Context;

public final class BundleFactory implements Provider3 {

  private final DependencyProvider<BundleData> bundleProvider;
  private final DependencyProvider<Scheduler> executorProvider;
  private final DependencyProvider<Context> contextProvider;

  @Override
  public final Object get() {
    // Each get call creates its own BundleData, so no two builders share one.
    BundleData bundleData = new BundleData();
    // The executor comes from the static BackgroundExecutor field; if that is still null,
    // checkNotNull throws before anything is built.
    Scheduler executor = BackgroundExecutor.executor;
    Preconditions.checkNotNull(executor);
    // The context provider must be a ContextProvider, or this cast fails.
    Context context = ((ContextProvider) contextProvider).getContext();
    return new BundleBuilder(bundleData, executor, context, null);
  }


  public BundleFactory(DependencyProvider<BundleData> bundleProvider, DependencyProvider<Scheduler> executorProvider, DependencyProvider<Context> contextProvider) {
    this.bundleProvider = bundleProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }
}
