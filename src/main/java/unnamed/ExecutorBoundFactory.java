/*
 * Supplier whose get builds a new Listener4 from the provided Bandwidth and the static
 * AppModule.appContext.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory
    implements Supplier {

  private final Provider3<Bandwidth> bwProvider;
  private final Provider3<Executor> executorProvider;

  @Override
  public final Object get() {
    Bandwidth bandwidth = bwProvider.get();
    AppContext context = AppModule.appContext;
    // The static context must be set before get is called; it goes through
    // Preconditions.checkNotNull before use.
    Preconditions.checkNotNull(context);
    return new Listener4<>(
            bandwidth,
            context
    );
  }

  public ExecutorBoundFactory(Provider3<Bandwidth> bwProvider,
                              Provider3<Executor> executorProvider) {
    this.bwProvider = bwProvider;
    this.executorProvider = executorProvider;
  }
}
