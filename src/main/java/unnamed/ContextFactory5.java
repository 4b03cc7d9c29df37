/*
 * Supplies a new ContextHolder around the context read from its provider on each get call.
 */
package unnamed;

import android.content.Context;

/**
 *  {@link ContextHolder} factory.
 */
public final class ContextFactory5 implements Supplier {
  private final DependencyProvider<Context> contextProvider;
  public ContextFactory5(DependencyProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Requires a ContextProvider at runtime, and any other type throws ClassCastException.
    Context context = ((ContextProvider) contextProvider).getContext();
    return new ContextHolder(context);
  }
}
